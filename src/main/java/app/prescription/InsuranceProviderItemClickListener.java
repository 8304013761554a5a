/*
 * Reacts to a pick in the insurance dropdown by looking up the partner at the same position in the
 * activity's insurancePartners list and passing its card sample to the activity's
 * showSignatureImage. Any exception from the lookup or the display, such as a position outside the
 * list, is printed and the insurance provider card view is collapsed instead.
 */
package app.prescription;

import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FormBinding;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

public final class InsuranceProviderItemClickListener implements AdapterView.OnItemClickListener {
    public final PatientPrescriptionActivity activity;

    public InsuranceProviderItemClickListener(PatientPrescriptionActivity patientPrescriptionActivity) {
        this.activity = patientPrescriptionActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        PatientPrescriptionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // Position i comes from the dropdown adapter, so this lookup is correct only while
            // insurancePartners holds partners in the adapter's order.
            PatientPrescriptionActivity.showSignatureImage(activity, activity.insurancePartners.get(i).getCardSample());
        } catch (Exception exception) {
            exception.printStackTrace();
            FormBinding formBinding = activity.binding;
            if (formBinding != null) {
                MaterialCardView mcvInsuranceProviderCard = formBinding.cardView;
                Intrinsics.checkNotNullExpressionValue(mcvInsuranceProviderCard, "mcvInsuranceProviderCard");
                CommonUtilsKt.collapseView(mcvInsuranceProviderCard);
            } else {
                // Reached only when the exception path finds no binding; the call throws, and the
                // throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
