/*
 * Opens a zone picker under the zone input of the address dialog when a finger lifts off it. The
 * zones come from the city currently selected on the activity, so the list depends on the city
 * chosen earlier. A ZoneSelectedAction handles the chosen row, and a ZoneFilterTextWatcher filters
 * the list as the user types in the popup's search field.
 */
package app.ui.listeners;

import app.conversation2.AddressDialogBinding;
import app.ui.binding.ResourceLoaderBinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.City;
import com.ixrevio.entities.Zone;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ZoneFilterTextWatcher;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ZoneSelectedAction;

import java.util.ArrayList;

import app.picker.ZoneAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneDropdownTouchListener2 implements View.OnTouchListener {

    public final AddressDialogBinding binding;
    public final UploadNewPrescriptionActivity cache;

    public ZoneDropdownTouchListener2(AddressDialogBinding addressDialogBinding, UploadNewPrescriptionActivity uploadNewPrescriptionActivity) {
        this.binding = addressDialogBinding;
        this.cache = uploadNewPrescriptionActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ArrayList<Zone> zones;
        AddressDialogBinding addressDialogBinding = this.binding;
        UploadNewPrescriptionActivity uploadNewPrescriptionActivity = this.cache;
        Intrinsics.checkNotNullParameter(uploadNewPrescriptionActivity, "this$0");
        int action = motionEvent.getAction();
        // Action 1 is MotionEvent.ACTION_UP; every other action returns false and is left to the
        // view.
        if (action != 1) {
            return false;
        }
        int[] iArr = new int[2];
        AppCompatEditText appCompatEditText = (AppCompatEditText) addressDialogBinding.zoneInput;
        appCompatEditText.getLocationOnScreen(iArr);
        ResourceLoaderBinding resourceLoaderBinding = ResourceLoaderBinding.inflate(uploadNewPrescriptionActivity.getLayoutInflater());
        // The popup matches the input's width, with WRAP_CONTENT (-2) height, and is focusable so
        // its search field can take keyboard input.
        PopupWindow popupWindow = new PopupWindow((MaterialCardView) resourceLoaderBinding.root, appCompatEditText.getWidth(), -2, true);
        // The adapter gets the selected city's own zone list, so choosing another city changes
        // what the next tap shows.
        City city = uploadNewPrescriptionActivity.selectedCity;
        if (city != null) {
            zones = city.getZones();
        } else {
            zones = null;
        }
        // No popup is shown if no city is selected or the selected city has null zones. A city must
        // be chosen before the zone input is tapped.
        if (zones == null) {
            // Returning false leaves the touch unconsumed, so the input handles it as usual.
            return false;
        }
        ZoneSelectedAction zoneSelectedAction = new ZoneSelectedAction(addressDialogBinding, popupWindow, uploadNewPrescriptionActivity);
        // An empty but non-null zone list still opens the popup, with no rows.
        ZoneAdapter zoneAdapter = new ZoneAdapter(zones, zoneSelectedAction);
        ((RecyclerView) resourceLoaderBinding.cache).setAdapter(zoneAdapter);
        popupWindow.showAsDropDown(appCompatEditText);
        ((EditText) resourceLoaderBinding.content).addTextChangedListener(new ZoneFilterTextWatcher(uploadNewPrescriptionActivity, resourceLoaderBinding, zoneAdapter));
        // Returning true consumes the lift once the popup is open.
        return true;
    }
}
