/*
 * Opens a city picker under the city input of the address dialog when a finger lifts off it. Each
 * lift inflates a fresh popup that lists the activity's filteredCities through a CityAdapter. A
 * CitySelectedAction handles the chosen row, and a CitySearchWatcher filters the list as the user
 * types in the popup's search field.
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
import com.ixrevio.ui.lab.brivaLix.addLabOrder.CitySearchWatcher;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.CitySelectedAction;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import java.util.ArrayList;

import app.picker.CityAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CityDropdownTouchListener2 implements View.OnTouchListener {

    public final AddressDialogBinding binding;
    public final UploadNewPrescriptionActivity cache;

    public CityDropdownTouchListener2(AddressDialogBinding addressDialogBinding, UploadNewPrescriptionActivity uploadNewPrescriptionActivity) {
        this.binding = addressDialogBinding;
        this.cache = uploadNewPrescriptionActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressDialogBinding addressDialogBinding = this.binding;
        UploadNewPrescriptionActivity uploadNewPrescriptionActivity = this.cache;
        Intrinsics.checkNotNullParameter(uploadNewPrescriptionActivity, "this$0");
        int action = motionEvent.getAction();
        // Action 1 is MotionEvent.ACTION_UP; down and move events return false so the view handles
        // them normally.
        if (action != 1) {
            return false;
        }
        int[] iArr = new int[2];
        AppCompatEditText appCompatEditText = (AppCompatEditText) addressDialogBinding.cityInput;
        appCompatEditText.getLocationOnScreen(iArr);
        ResourceLoaderBinding resourceLoaderBinding = ResourceLoaderBinding.inflate(uploadNewPrescriptionActivity.getLayoutInflater());
        // The popup is as wide as the city input; -2 is WRAP_CONTENT for height. The focusable
        // flag lets its search field take keyboard input.
        PopupWindow popupWindow = new PopupWindow((MaterialCardView) resourceLoaderBinding.root, appCompatEditText.getWidth(), -2, true);
        // This is the list that InsurancePartnersHandler fills after filtering cities by
        // prescription type.
        ArrayList<City> arrayList = uploadNewPrescriptionActivity.filteredCities;
        CitySelectedAction citySelectedAction = new CitySelectedAction(addressDialogBinding, popupWindow, uploadNewPrescriptionActivity);
        CityAdapter cityAdapter = new CityAdapter(arrayList, citySelectedAction);
        ((RecyclerView) resourceLoaderBinding.cache).setAdapter(cityAdapter);
        // The search watcher is attached after the popup is shown.
        popupWindow.showAsDropDown(appCompatEditText);
        ((EditText) resourceLoaderBinding.content).addTextChangedListener(new CitySearchWatcher(uploadNewPrescriptionActivity, resourceLoaderBinding, cityAdapter));
        // Returning true consumes the lift, so the input's own handling of it does not run.
        return true;
    }
}
