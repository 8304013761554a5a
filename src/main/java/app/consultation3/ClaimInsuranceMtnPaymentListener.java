/*
 * Click handler that starts a payment for the option currently selected in the activity's
 * PaymentOptionAdapter. It first requires a non-empty auth token and a selected option id of 1 or
 * more, then branches on that id. Each branch clears the activity's pendingPayment and passes this
 * listener's flowStep on. Ids 2 and 3 open a PaymentNumberSheet and store it in
 * activity.paymentSheet, which the next click dismisses before it opens another.
 */
package app.consultation3;

import android.view.View;

import app.support.CommonUtilsKt;
import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimInsuranceMtnPaymentListener implements View.OnClickListener {
    public final ClaimInsurancePayViaActivity activity;
    public final int flowStep;

    public ClaimInsuranceMtnPaymentListener(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int flowStep) {
        this.activity = claimInsurancePayViaActivity;
        this.flowStep = flowStep;
    }

    @Override
    public void onClick(View view) {
        ClaimInsurancePayViaActivity activity = this.activity;
        // An empty auth token ends the click with a toast built from a string resource, before the
        // adapter is read.
        if (activity.getApp().getAuthToken().length() == 0) {
            String string = activity.getString(2131953240);
            CommonUtilsKt.showToast(activity, string, 2);
            return;
        }
        PaymentOptionAdapter adapter = activity.paymentOptionAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
            throw null;
        }
        // getSelectedItem returns a newly built PaymentOption when selectedIndex lies outside the
        // list, as it does at its initial -1. Any id below 1 ends the click with an alert.
        PaymentOption option = adapter.getSelectedItem();
        if (option.getId() < 1) {
            String string = activity.getString(2131952838);
            CommonUtilsKt.showAlert(activity, string, false, false);
            return;
        }
        int flowStep = this.flowStep;
        switch (option.getId()) {
            case 1:
                activity.pendingPayment = null;
                // Id 1 shows a progress indicator and then calls requestMtnPayment with a
                // PaymentRequestCallback that carries flowStep and mode 1.
                CommonUtilsKt.showProgress(activity, null, 0.0F, 3);
                activity.requestMtnPayment(new PaymentRequestCallback(activity, flowStep, 1));
                break;
            case 2: {
                activity.pendingPayment = null;
                // A sheet still held from an earlier click is dismissed first. An exception from
                // dismiss is only printed, so the new sheet still opens.
                try {
                    BottomSheetDialogFragment currentSheet = activity.paymentSheet;
                    if (currentSheet != null) {
                        currentSheet.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MtnPaymentNumberEntryCallback callback = new MtnPaymentNumberEntryCallback(activity, flowStep);
                PaymentNumberSheet sheet = new PaymentNumberSheet(BottomSheetStyles.DefaultSheetType.INSTANCE, callback);
                sheet.show(activity.getSupportFragmentManager(), "orange");
                // Kept so the next option click can dismiss this sheet.
                activity.paymentSheet = sheet;
                break;
            }
            case 3: {
                activity.pendingPayment = null;
                try {
                    BottomSheetDialogFragment currentSheet = activity.paymentSheet;
                    if (currentSheet != null) {
                        currentSheet.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike the id 2 callback, this one also receives the selected option, and the
                // sheet uses MtnStyle rather than DefaultSheetType.
                MtnPaymentNumberCallback callback = new MtnPaymentNumberCallback(activity, flowStep, option);
                PaymentNumberSheet sheet = new PaymentNumberSheet(BottomSheetStyles.MtnStyle.INSTANCE, callback);
                sheet.show(activity.getSupportFragmentManager(), "mtn");
                activity.paymentSheet = sheet;
                break;
            }
            case 4:
                activity.pendingPayment = null;
                // Id 4 opens no sheet and shows no progress indicator; it goes straight to
                // startDirectPayment with the same flowStep.
                activity.startDirectPayment(flowStep);
                break;
            // Ids above 4 do nothing, and they leave pendingPayment as it was.
            default:
                break;
        }
    }
}
