/*
 * On each radio change, stores the checked button's tag as the activity's prescriptionType and
 * rebuilds its filteredCities from its cities list. Lab prescriptions keep cities with mobile lab
 * enabled, pharmacy prescriptions keep cities with drug delivery enabled, and any other type gets
 * an empty list. The hint text under the upload area is then set for the chosen type. The
 * activity's cities and binding must already be set up before the first check change.
 */
package app.ui.listeners;

import app.ui.binding.UploadPrescriptionBinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixrevio.R;
import com.ixrevio.entities.City;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final UploadNewPrescriptionActivity activity;

    /**
     * Only keeps a reference; all the work happens in onCheckedChanged.
     */
    public PrescriptionTypeCheckListener(UploadNewPrescriptionActivity uploadNewPrescriptionActivity) {
        this.activity = uploadNewPrescriptionActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        UploadNewPrescriptionActivity uploadNewPrescriptionActivity = this.activity;
        Intrinsics.checkNotNullParameter(uploadNewPrescriptionActivity, "this$0");
        // The checked id must name a button in this group with a non-null tag; the tag's string
        // form becomes the prescription type.
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
        uploadNewPrescriptionActivity.prescriptionType = radioButton.getTag().toString();
        // Keep only the cities that offer the selected prescription service
        if (Intrinsics.areEqual(uploadNewPrescriptionActivity.prescriptionType, "lab_prescription")) {
            // Each element is cast to City, so an element of any other type throws
            // ClassCastException here.
            Iterable cities = uploadNewPrescriptionActivity.cities;
            ArrayList matchingCities = new ArrayList();
            for (Object next : cities) {
                Integer mobileLabEnabled = ((City) next).getMobileLabEnabled();
                // A city is kept only when its flag is exactly 1; a flag of 0, 2 or null drops it.
                if (mobileLabEnabled != null && mobileLabEnabled.intValue() == 1) {
                    matchingCities.add(next);
                }
            }
            // The matches are copied into a new ArrayList, so each change gives filteredCities its
            // own list instead of sharing one with an earlier selection.
            ArrayList filteredCities = new ArrayList();
            CollectionsKt.toCollection(matchingCities, filteredCities);
            uploadNewPrescriptionActivity.filteredCities = filteredCities;
        } else if (Intrinsics.areEqual(uploadNewPrescriptionActivity.prescriptionType, "pharmacy_prescription")) {
            Iterable cities = uploadNewPrescriptionActivity.cities;
            ArrayList matchingCities = new ArrayList();
            for (Object next : cities) {
                Integer drugDeliveryEnabled = ((City) next).getDrugDeliveryEnabled();
                if (drugDeliveryEnabled != null && drugDeliveryEnabled.intValue() == 1) {
                    matchingCities.add(next);
                }
            }
            ArrayList filteredCities = new ArrayList();
            CollectionsKt.toCollection(matchingCities, filteredCities);
            uploadNewPrescriptionActivity.filteredCities = filteredCities;
        } else {
            // Any other tag, for example one that is neither lab nor pharmacy, leaves no city to
            // choose.
            uploadNewPrescriptionActivity.filteredCities = new ArrayList();
        }
        // This check is separate from the filtering above, so every non-pharmacy type, lab
        // included, gets the drag-and-drop text.
        if (Intrinsics.areEqual(uploadNewPrescriptionActivity.prescriptionType, "pharmacy_prescription")) {
            UploadPrescriptionBinding uploadPrescriptionBinding = uploadNewPrescriptionActivity.binding;
            if (uploadPrescriptionBinding != null) {
                // Pharmacy-specific hint text
                uploadPrescriptionBinding.materialTextView.setText(uploadNewPrescriptionActivity.getString(2131952056));
            } else {
                // There is no try here, so an unset binding throws out of the listener after
                // prescriptionType and filteredCities have already changed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            UploadPrescriptionBinding uploadPrescriptionBinding = uploadNewPrescriptionActivity.binding;
            if (uploadPrescriptionBinding != null) {
                uploadPrescriptionBinding.materialTextView.setText(uploadNewPrescriptionActivity.getString(R.string.drag_and_drop_text));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
