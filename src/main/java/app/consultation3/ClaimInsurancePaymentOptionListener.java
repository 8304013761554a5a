/*
 * Click handler that starts a payment for the option selected in the activity's
 * PaymentOptionAdapter. It requires a non-empty auth token and a selected option id of at least 1,
 * and shows a toast or an alert otherwise. It then branches on the id: id 1 sends a request whose
 * kind depends on activity.paymentType, ids 2 and 3 open a PaymentNumberSheet, and id 4 starts a
 * direct payment. Every handled id clears pendingPayment first, and each new sheet replaces the
 * one stored in activity.paymentSheet.
 */
package app.consultation3;

import android.view.View;

import app.checkout.CheckoutCallback;
import app.support.CommonUtilsKt;
import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimInsurancePaymentOptionListener implements View.OnClickListener {
    public final ClaimInsurancePayViaActivity activity;
    public final int flowStep;

    public ClaimInsurancePaymentOptionListener(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int flowStep) {
        this.activity = claimInsurancePayViaActivity;
        this.flowStep = flowStep;
    }

    @Override
    public void onClick(View view) {
        ClaimInsurancePayViaActivity activity = this.activity;
        // With an empty auth token the handler returns after a toast and never reads the adapter.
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
        // An out-of-range selectedIndex, such as the initial -1, yields a newly built
        // PaymentOption. Ids below 1 are rejected with an alert.
        PaymentOption option = adapter.getSelectedItem();
        if (option.getId() < 1) {
            String string = activity.getString(2131952838);
            CommonUtilsKt.showAlert(activity, string, false, false);
            return;
        }
        int flowStep = this.flowStep;
        switch (option.getId()) {
            case 1: {
                activity.pendingPayment = null;
                // For paymentType 1, requestPayment receives a PaymentRequestCallback in mode 0.
                // For paymentType 2, requestInsurancePayment receives a CheckoutCallback in mode
                // 1. Any other paymentType clears pendingPayment but sends no request and shows no
                // progress indicator.
                int paymentType = activity.paymentType;
                if (paymentType == 1) {
                    CommonUtilsKt.showProgress(activity, null, 0.0F, 3);
                    activity.requestPayment(new PaymentRequestCallback(activity, flowStep, 0));
                } else if (paymentType == 2) {
                    CommonUtilsKt.showProgress(activity, null, 0.0F, 3);
                    activity.requestInsurancePayment(new CheckoutCallback(activity, flowStep, 1));
                }
                break;
            }
            case 2: {
                activity.pendingPayment = null;
                // The previous sheet is dismissed before the new one is shown. A failure in
                // dismiss is printed and does not stop the new sheet.
                try {
                    BottomSheetDialogFragment currentSheet = activity.paymentSheet;
                    if (currentSheet != null) {
                        currentSheet.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PaymentNumberEntryCallback callback = new PaymentNumberEntryCallback(activity, flowStep);
                PaymentNumberSheet sheet = new PaymentNumberSheet(BottomSheetStyles.DefaultSheetType.INSTANCE, callback);
                sheet.show(activity.getSupportFragmentManager(), "orange");
                // Stored so the next click can dismiss it.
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
                // This callback also receives the selected option, and this sheet uses MtnStyle
                // rather than DefaultSheetType.
                PaymentNumberCallback callback = new PaymentNumberCallback(activity, flowStep, option);
                PaymentNumberSheet sheet = new PaymentNumberSheet(BottomSheetStyles.MtnStyle.INSTANCE, callback);
                sheet.show(activity.getSupportFragmentManager(), "orange");
                activity.paymentSheet = sheet;
                break;
            }
            case 4:
                activity.pendingPayment = null;
                // Id 4 bypasses the sheets and goes straight to startDirectPayment with this
                // listener's flowStep.
                activity.startDirectPayment(flowStep);
                break;
            // Unknown ids above 4 do nothing and leave pendingPayment untouched.
            default:
                break;
        }
    }
}
