/*
 * Opens a zone picker when the zone field of the address dialog is touched, listing the zones of
 * the activity's selected city. On release (action 1, ACTION_UP) it inflates a popup card as wide
 * as the field and fills its list through ZoneAdapter. It wires a ZonePickedCallback to handle a
 * pick and a ZoneFilterWatcher on the popup's search box to filter the list. Other actions return
 * false so the view's own handling runs.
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
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ZoneFilterWatcher;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ZonePickedCallback;

import kotlin.jvm.internal.Intrinsics;

import app.picker.ZoneAdapter;

import java.util.ArrayList;

public final class ZoneDropdownTouchListener implements View.OnTouchListener {
    public final AddressDialogBinding bindings;
    public final UploadNewPrescriptionActivity activity;

    public ZoneDropdownTouchListener(AddressDialogBinding addressDialogBinding, UploadNewPrescriptionActivity uploadNewPrescriptionActivity) {
        this.bindings = addressDialogBinding;
        this.activity = uploadNewPrescriptionActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressDialogBinding bindings = this.bindings;
        UploadNewPrescriptionActivity activity = this.activity;
        int action = motionEvent.getAction();
        boolean handled = true;
        // On release, show a searchable list of the selected city's zones below the zone field.
        if (action == 1) {
            int[] location = new int[2];
            View zoneInput = (AppCompatEditText) bindings.zoneInput;
            zoneInput.getLocationOnScreen(location);
            // Each release builds a new popup, binding, adapter and watcher; nothing carries over
            // between openings.
            ResourceLoaderBinding popupBinding = ResourceLoaderBinding.inflate(activity.getLayoutInflater());
            int width = zoneInput.getWidth();
            MaterialCardView card = (MaterialCardView) popupBinding.root;
            // Height -2 is WRAP_CONTENT, and the focusable flag lets the search box inside the
            // popup take keyboard input.
            PopupWindow window = new PopupWindow(card, width, -2, true);
            // The zone list is read only when the popup opens, so picking another city afterwards
            // shows up only on the next opening.
            City selectedCity = activity.selectedCity;
            ArrayList<Zone> zones;
            if (selectedCity != null) {
                zones = selectedCity.getZones();
            } else {
                // With no city selected, zones is null here and is replaced by an empty list
                // before the check below runs.
                zones = null;
            }
            // Also covers a selected city whose getZones returns null, so the adapter never
            // receives null and the popup simply opens empty.
            if (zones == null) {
                zones = new ArrayList<>();
            }
            ZonePickedCallback onZoneSelected =
                    new ZonePickedCallback(bindings, window, activity);
            ZoneAdapter adapter = new ZoneAdapter(zones, onZoneSelected);
            ((RecyclerView) popupBinding.cache).setAdapter(adapter);
            window.showAsDropDown(zoneInput);
            ZoneFilterWatcher searchWatcher =
                    new ZoneFilterWatcher(activity, popupBinding, adapter);
            ((EditText) popupBinding.content).addTextChangedListener(searchWatcher);
        } else {
            handled = false;
        }
        return handled;
    }
}
