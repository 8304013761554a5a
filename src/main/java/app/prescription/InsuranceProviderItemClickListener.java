package app.prescription;

import app.support.CommonUtilsKt;

import Xb.k_2;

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
        k_2.f(activity, "this$0");
        // Position i indexes insurancePartners, so that list must keep the same order as the
        // dropdown's names. Any exception collapses the insurance card instead of propagating.
        try {
            PatientPrescriptionActivity.showSignatureImage(activity, activity.insurancePartners.get(i).getCardSample());
        } catch (Exception exception) {
            exception.printStackTrace();
            FormBinding formBinding = activity.binding;
            if (formBinding != null) {
                MaterialCardView mcvInsuranceProviderCard = formBinding.cardView;
                k_2.e(mcvInsuranceProviderCard, "mcvInsuranceProviderCard");
                CommonUtilsKt.collapseView(mcvInsuranceProviderCard);
            } else {
                k_2.o("binding");
                throw null;
            }
        }
    }
}
