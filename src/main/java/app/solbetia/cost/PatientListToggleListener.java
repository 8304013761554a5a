/*
 * Reacts to a radio group on the package purchase screen for the patient choice. Checking
 * secondRadio shows cancelButton and, if the patients adapter has rows, the patient section.
 * Checking firstRadio hides cancelButton, empties the activity's selectedPatients, reports the
 * removed range to the adapter, and hides the section. Other checked ids do nothing.
 */
package app.solbetia.cost;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SettingsDialogBinding;

import android.widget.RadioGroup;

import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;

import java.util.ArrayList;

public final class PatientListToggleListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Activity that owns the binding, the selectedPatients list and the adapter changed here.
     */
    public final PackagePurchaseForActivity activity;

    public PatientListToggleListener(PackagePurchaseForActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        int state_none = PackagePurchaseForActivity.STATE_NONE;
        PackagePurchaseForActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SettingsDialogBinding settingsDialogBinding = activity.binding;
        // If the binding is null, an uninitialized-property error naming "screen" is thrown and no
        // view changes.
        if (settingsDialogBinding == null) {
            Intrinsics.throwUninitializedProperty("screen");
            throw null;
        }
        int id = settingsDialogBinding.secondRadio.getId();
        // selectedPatients is cleared below, so this adapter must be told which rows disappeared.
        PatientAdapter adapter = activity.selectedPatientsAdapter;
        if (i10 == id) {
            SettingsDialogBinding settingsDialogBinding2 = activity.binding;
            if (settingsDialogBinding2 == null) {
                Intrinsics.throwUninitializedProperty("screen");
                throw null;
            }
            // 0 is View.VISIBLE.
            settingsDialogBinding2.cancelButton.setVisibility(0);
            // An empty adapter leaves the patient section unchanged while cancelButton still
            // becomes visible.
            if (adapter.getItemCount() > 0) {
                activity.showPatientSection();
            }
        } else {
            SettingsDialogBinding settingsDialogBinding2 = activity.binding;
            if (settingsDialogBinding2 == null) {
                Intrinsics.throwUninitializedProperty("screen");
                throw null;
            }
            if (i10 == settingsDialogBinding2.firstRadio.getId()) {
                SettingsDialogBinding settingsDialogBinding3 = activity.binding;
                if (settingsDialogBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("screen");
                    throw null;
                }
                settingsDialogBinding3.cancelButton.setVisibility(8);
                ArrayList<Patient> arrayList = activity.selectedPatients;
                // The count is read before clear so the removal notice covers every old row. For
                // example, 2 patients gives notifyItemRangeRemoved(0, 2), while a count read
                // afterwards would be 0.
                int size = arrayList.size();
                arrayList.clear();
                adapter.notifyItemRangeRemoved(0, size);
                activity.hidePatientSection();
            }
        }
    }
}
