/*
 * One item-click listener serves three host screens, picked by listenerType when it is built, and
 * each click casts the stored activity to the screen class that type expects. For the upload
 * screen (type 0) and the patient prescription screen (type 1), position 0 expands two panels and
 * sets the host's state field to 1, position 1 collapses them and sets it to 0, and any other
 * position does nothing. For any other type, the clicked position picks an entry from the host's
 * insurancePartners list to fill the insurance card. The host's paymentFor value then opens the
 * insurance form or the payment method view, or shows an error toast.
 */
package app.ui.listeners;

import app.support.CommonUtilsKt;

import app.ui.binding.ActivityClaimInsurancePayViaBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.UploadPrescriptionBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixrevio.R;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

import app.callbacks2.BaseActivity;

public final class PrescriptionItemClickListener implements AdapterView.OnItemClickListener {
    // 0: upload prescription screen, 1: patient prescription screen, otherwise: insurance claim screen
    public final int listenerType;
    public final BaseActivity activity;

    /**
     * Nothing checks here that the activity matches the type; a mismatched pair fails only at the
     * first click, when the cast runs.
     */
    public PrescriptionItemClickListener(BaseActivity baseActivity, int listenerType) {
        this.listenerType = listenerType;
        this.activity = baseActivity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int type = this.listenerType;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                // The cast sits outside the try blocks, so a host of another class throws
                // ClassCastException out of onItemClick.
                UploadNewPrescriptionActivity uploadNewPrescriptionActivity = (UploadNewPrescriptionActivity) baseActivity;
                // Fails at once with an exception if the stored activity is null.
                Intrinsics.checkNotNullParameter(uploadNewPrescriptionActivity, "this$0");
                switch (position) {
                    case 0:
                        try {
                            // selectionState is set before the binding is read, so if the binding
                            // is unset the state is still 1 even though no panel expanded.
                            uploadNewPrescriptionActivity.selectionState = 1;
                            UploadPrescriptionBinding leftBinding = uploadNewPrescriptionActivity.binding;
                            if (leftBinding != null) {
                                // Both panels get the same 500 value, passed to expandView as a
                                // long.
                                CommonUtilsKt.expandView((long) 500, leftBinding.linearLayoutCompat);
                                UploadPrescriptionBinding rightBinding = uploadNewPrescriptionActivity.binding;
                                if (rightBinding == null) {
                                    // UninitializedPropertyAccessException is a RuntimeException,
                                    // so the catch below takes it and the click only logs.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CommonUtilsKt.expandView((long) 500, rightBinding.relativeLayout);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            UploadPrescriptionBinding leftBinding = uploadNewPrescriptionActivity.binding;
                            if (leftBinding != null) {
                                CommonUtilsKt.collapseView(leftBinding.linearLayoutCompat);
                                UploadPrescriptionBinding rightBinding = uploadNewPrescriptionActivity.binding;
                                if (rightBinding != null) {
                                    CommonUtilsKt.collapseView(rightBinding.relativeLayout);
                                    // Here the state is reset only after both collapses succeed,
                                    // so a failure leaves selectionState at its previous value.
                                    uploadNewPrescriptionActivity.selectionState = 0;
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    default:
                        return;
                }
            case 1:
                // Same pattern as type 0, but for selectedIndex and the insurance-provider and
                // signature panels of the form binding.
                PatientPrescriptionActivity patientPrescriptionActivity = (PatientPrescriptionActivity) baseActivity;
                Intrinsics.checkNotNullParameter(patientPrescriptionActivity, "this$0");
                switch (position) {
                    case 0:
                        try {
                            patientPrescriptionActivity.selectedIndex = 1;
                            FormBinding providerBinding = patientPrescriptionActivity.binding;
                            if (providerBinding != null) {
                                LinearLayoutCompat linearLayoutCompat = providerBinding.compatLayout;
                                // Throws if the layout field is null; the throw is inside the try,
                                // so it is caught and logged like the others.
                                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llInsuranceProvider");
                                CommonUtilsKt.expandView((long) 500, linearLayoutCompat);
                                FormBinding signatureBinding = patientPrescriptionActivity.binding;
                                if (signatureBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RelativeLayout relativeLayout = signatureBinding.relativeOne;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout, "signatureContainer");
                                CommonUtilsKt.expandView((long) 500, relativeLayout);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        try {
                            FormBinding providerBinding = patientPrescriptionActivity.binding;
                            if (providerBinding != null) {
                                LinearLayoutCompat linearLayoutCompat = providerBinding.compatLayout;
                                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llInsuranceProvider");
                                CommonUtilsKt.collapseView(linearLayoutCompat);
                                FormBinding signatureBinding = patientPrescriptionActivity.binding;
                                if (signatureBinding != null) {
                                    RelativeLayout relativeLayout = signatureBinding.relativeOne;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "signatureContainer");
                                    CommonUtilsKt.collapseView(relativeLayout);
                                    // As in type 0, the index is cleared only once both panels
                                    // have been collapsed.
                                    patientPrescriptionActivity.selectedIndex = 0;
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    default:
                        return;
                }
            default:
                // Every type other than 0 or 1 lands here, for example 2 or -1.
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(claimInsurancePayViaActivity, "this$0");
                try {
                    // A position at or past the list size, for example 5 in a 3-item list, throws;
                    // the catch hides the card and the code still goes on to the payment routing.
                    ClaimInsurancePayViaActivity.bindInsuranceCard(claimInsurancePayViaActivity, claimInsurancePayViaActivity.insurancePartners.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                    ActivityClaimInsurancePayViaBinding activityClaimInsurancePayViaBinding = claimInsurancePayViaActivity.binding;
                    if (activityClaimInsurancePayViaBinding != null) {
                        View insuranceProviderCard = activityClaimInsurancePayViaBinding.mcvInsuranceProviderCard;
                        Intrinsics.checkNotNullExpressionValue(insuranceProviderCard, "mcvInsuranceProviderCard");
                        // 8 is View.GONE, so the card is hidden and also takes no layout space.
                        insuranceProviderCard.setVisibility(8);
                    } else {
                        // This throw is inside the catch block, not inside a try, so it leaves
                        // onItemClick uncaught.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // paymentFor 0 opens the insurance form, 1 or 2 open the payment method view, and
                // any other value, for example 3, only shows a toast.
                int paymentFor = claimInsurancePayViaActivity.paymentFor;
                if (paymentFor == 0) {
                    claimInsurancePayViaActivity.showInsuranceForm();
                    return;
                }
                if (!(paymentFor == 1 || paymentFor == 2)) {
                    String string = claimInsurancePayViaActivity.getString(R.string.unknown_error_occurred);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(claimInsurancePayViaActivity, string, 2);
                    return;
                }
                claimInsurancePayViaActivity.showPaymentMethod();
                return;
        }
    }
}
