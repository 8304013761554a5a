/*
 * Opens a searchable city picker under the dialog's city field when the user touches it. On a
 * finger-up event it inflates a popup card and fills its list with the activity's prescription
 * cities through a CityAdapter. The adapter's pick callback is an AddressActionLambda in mode 0.
 * It then shows the popup below the field and attaches a CityFilterWatcher to the popup's search
 * box. The selectedCity box is shared with those callbacks, so a city picked here is what the zone
 * picker and the submit listener read.
 */
package drugs.order.summary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.conversation2.AddressDialogBinding;

import app.picker.CityAdapter;

import app.ui.binding.ResourceLoaderBinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;

public final class CityDropdownTouchListener implements View.OnTouchListener {

    public final AddressDialogBinding binding;
    public final DrugsOrderSummaryActivity activity;
    /**
     * The pick callback writes the chosen City into this box. The zone and submit listeners read
     * the same instance.
     */
    public final Ref.ObjectRef selectedCity;

    public CityDropdownTouchListener(
            AddressDialogBinding addressDialogBinding,
            DrugsOrderSummaryActivity drugsOrderSummaryActivity,
            Ref.ObjectRef selectedCity) {
        this.binding = addressDialogBinding;
        this.activity = drugsOrderSummaryActivity;
        this.selectedCity = selectedCity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int flag = DrugsOrderSummaryActivity.DEFAULT_FLAG;
        AddressDialogBinding addressDialogBinding = binding;
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = activity;
        Intrinsics.checkNotNullParameter(drugsOrderSummaryActivity, "this$0");
        Ref.ObjectRef selectedCity = this.selectedCity;
        // Only ACTION_UP (1) opens the popup. Other actions return false, so down and move events
        // stay with the field's normal handling.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        int[] position = new int[2];
        AppCompatEditText appCompatEditText = (AppCompatEditText) addressDialogBinding.cityInput;
        appCompatEditText.getLocationOnScreen(position);
        ResourceLoaderBinding resourceLoaderBindingInflate = ResourceLoaderBinding.inflate(drugsOrderSummaryActivity.getLayoutInflater());
        // The popup is as wide as the field and its height is -2 (WRAP_CONTENT). Focusable is true
        // so the search box inside can take keyboard input.
        PopupWindow popupWindow = new PopupWindow((MaterialCardView) resourceLoaderBindingInflate.root, appCompatEditText.getWidth(), -2, true);
        DrugPrescriptionData drugPrescriptionData = drugsOrderSummaryActivity.prescriptionData;
        // prescriptionData is set late. If it is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException and the popup is never shown.
        if (drugPrescriptionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
            throw null;
        }
        // The same popup instance goes to the callback so that a pick can dismiss it.
        CityAdapter cityAdapter = new CityAdapter(drugPrescriptionData.getCities(), new AddressActionLambda(addressDialogBinding, selectedCity, popupWindow, drugsOrderSummaryActivity, 0));
        ((RecyclerView) resourceLoaderBindingInflate.cache).setAdapter(cityAdapter);
        popupWindow.showAsDropDown(appCompatEditText);
        ((EditText) resourceLoaderBindingInflate.content).addTextChangedListener(new CityFilterWatcher(drugsOrderSummaryActivity, resourceLoaderBindingInflate, cityAdapter));
        // Returning true consumes the up event, so the field's own click handling does not also
        // run.
        return true;
    }
}
