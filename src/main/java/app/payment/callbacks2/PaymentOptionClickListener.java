/*
 * Handles the pay button on a payment screen: kind 0 is the promo-code activity and any other kind
 * the insurance pay-via activity. Both branches take the same steps. They refuse with a toast when
 * the app has no phone number, read the option selected in the activity's adapter, show an alert
 * when its id is below 1, then dispatch on the id. Id 1 sends a lab order or pin lab payment,
 * chosen by the activity's paymentFor. Ids 2 and 3 swap any open bottom sheet for a number-entry
 * sheet, id 4 pays directly, and other ids do nothing. Each of ids 1 to 4 clears the activity's
 * paymentNumber first.
 */
package app.payment.callbacks2;

import android.view.View;

import app.callbacks2.BaseActivity;
import app.consultation3.ClaimInsurancePayInteractionHandler;
import app.consultation3.PaymentOptionAdapter;
import app.consultation3.PaymentOptionSelectHandler;
import app.payment.callbacks.ValueTextLambda;
import app.payment2.BottomSheetStyles;
import app.payment2.PaymentNumberSheet;
import kotlin.jvm.internal.Intrinsics;
import app.support.CommonUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int kind; // 0=promo, else=insurance

    /**
     * The activity that owns the adapter, the sheet and the payment fields. Its class must match
     * kind, or onClick throws ClassCastException.
     */
    public final BaseActivity host;
    /**
     * Passed on to each payment call and sheet callback. Kind 0's lab calls also get it as a
     * decimal string, so 3 becomes "3".
     */
    public final int position;

    /**
     * The parameter order differs from the field order: host, position, then kind.
     */
    public PaymentOptionClickListener(BaseActivity host, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;

        switch (this.kind)
        {
            case 0:
                int requestCode = ClaimPromoCodePayActivity.REQUEST_CODE;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.host;
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                // An empty phone number stops the click before anything else runs, including the
                // reference id update.
                if (claimPromoCodePayActivity.getApp().getPhoneNumber().length() == 0) {
                    String string = claimPromoCodePayActivity.getString(2131953240);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(claimPromoCodePayActivity, string, 2);
                    return;
                }
                // Runs before the adapter and option checks, so the update happens even when the
                // click then stops on an invalid option.
                claimPromoCodePayActivity.updateReferenceId();
                PaymentOptionAdapter paymentOptionAdapter = claimPromoCodePayActivity.paymentOptionAdapter;
                // A null adapter falls through to the throw at the end of this branch.
                if (paymentOptionAdapter != null) {
                    PaymentOption selectedItem = paymentOptionAdapter.getSelectedItem();
                    // Ids below 1, such as 0 or -1, mean no usable option is selected. An alert is
                    // shown and nothing is paid.
                    if (selectedItem.getId() < 1) {
                        String string2 = claimPromoCodePayActivity.getString(2131952838);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        CommonUtilsKt.showAlertDialog(claimPromoCodePayActivity, string2, false, false);
                        return;
                    }
                    int id = selectedItem.getId();
                    // The nested checks route id 1 to the code after this block, 2 after the next
                    // block, 3 after the one following, and 4 inside. Any other id, for example 5,
                    // returns without changes.
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id == 4) {
                                    // Id 4 opens no sheet and goes straight to payWithAmount with
                                    // the position.
                                    claimPromoCodePayActivity.paymentNumber = null;
                                    claimPromoCodePayActivity.payWithAmount(position);
                                    return;
                                }
                                return;
                            }
                            // Id 3 clears the number, closes any earlier sheet, and opens an
                            // MTN-styled sheet whose callback also receives the selected option.
                            claimPromoCodePayActivity.paymentNumber = null;
                            // Dismiss errors are printed and ignored, so a stale sheet never
                            // blocks opening the new one.
                            try {
                                BottomSheetDialogFragment sheet = claimPromoCodePayActivity.bottomSheetDialog;
                                if (sheet != null) {
                                    sheet.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            PaymentNumberSheet promoMtnSheet = new PaymentNumberSheet(BottomSheetStyles.MtnStyle.INSTANCE, new PaymentOptionSelectCallback(claimPromoCodePayActivity, position, selectedItem));
                            promoMtnSheet.show(claimPromoCodePayActivity.getSupportFragmentManager(), "mtn");
                            // The new sheet is remembered so that the next click can dismiss it
                            // before opening another.
                            claimPromoCodePayActivity.bottomSheetDialog = promoMtnSheet;
                            return;
                        }
                        // Id 2 takes the same steps with the default sheet style and a callback
                        // that gets only the activity and the position.
                        claimPromoCodePayActivity.paymentNumber = null;
                        try {
                            BottomSheetDialogFragment sheet = claimPromoCodePayActivity.bottomSheetDialog;
                            if (sheet != null) {
                                sheet.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        PaymentNumberSheet promoOrangeSheet = new PaymentNumberSheet(BottomSheetStyles.DefaultSheetType.INSTANCE, new PaymentNumberSelectCallback(claimPromoCodePayActivity, position));
                        promoOrangeSheet.show(claimPromoCodePayActivity.getSupportFragmentManager(), "orange");
                        claimPromoCodePayActivity.bottomSheetDialog = promoOrangeSheet;
                        return;
                    }
                    // Id 1: paymentFor 1 submits a lab order payment and 2 a pin lab payment, each
                    // after showing progress. Any other value returns without a request.
                    claimPromoCodePayActivity.paymentNumber = null;
                    int promoPaymentFor = claimPromoCodePayActivity.paymentFor;
                    if (promoPaymentFor != 1) {
                        if (promoPaymentFor == 2) {
                            CommonUtilsKt.showProgress(claimPromoCodePayActivity, null, 0.0F, 3);
                            claimPromoCodePayActivity.submitPinLabPayment(String.valueOf(position), new ClaimActionCallback(claimPromoCodePayActivity, position, 0));
                            return;
                        }
                        return;
                    }
                    CommonUtilsKt.showProgress(claimPromoCodePayActivity, null, 0.0F, 3);
                    claimPromoCodePayActivity.submitLabOrderPayment(String.valueOf(position), new ClaimStepCallback(claimPromoCodePayActivity, position));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
                throw null;
            // Insurance screen, with the same checks and dispatch as above. The differences: no
            // reference id update, the open sheet is kept in paymentHelper, id 4 calls
            // processPayment, and the lab calls take only a callback.
            default:
                int defaultInt = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.host;
                Intrinsics.checkNotNullParameter(claimInsurancePayViaActivity, "this$0");
                if (claimInsurancePayViaActivity.getApp().getPhoneNumber().length() == 0) {
                    String string3 = claimInsurancePayViaActivity.getString(2131953240);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CommonUtilsKt.showToast(claimInsurancePayViaActivity, string3, 2);
                    return;
                }
                PaymentOptionAdapter paymentOptionAdapter2 = claimInsurancePayViaActivity.paymentOptionAdapter;
                if (paymentOptionAdapter2 != null) {
                    PaymentOption selectedItem2 = paymentOptionAdapter2.getSelectedItem();
                    if (selectedItem2.getId() < 1) {
                        String string4 = claimInsurancePayViaActivity.getString(2131952838);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        CommonUtilsKt.showAlertDialog(claimInsurancePayViaActivity, string4, false, false);
                        return;
                    }
                    int id2 = selectedItem2.getId();
                    if (id2 != 1) {
                        if (id2 != 2) {
                            if (id2 != 3) {
                                if (id2 == 4) {
                                    claimInsurancePayViaActivity.paymentNumber = null;
                                    claimInsurancePayViaActivity.processPayment(position);
                                    return;
                                }
                                return;
                            }
                            claimInsurancePayViaActivity.paymentNumber = null;
                            // Dismiss errors are printed and ignored, as in the promo branch.
                            try {
                                BottomSheetDialogFragment sheet = claimInsurancePayViaActivity.paymentHelper;
                                if (sheet != null) {
                                    sheet.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Id 3 opens an MTN-styled sheet whose handler also receives the
                            // selected option. It is stored so the next click can dismiss it.
                            PaymentNumberSheet insuranceMtnSheet = new PaymentNumberSheet(BottomSheetStyles.MtnStyle.INSTANCE, new PaymentOptionSelectHandler(claimInsurancePayViaActivity, position, selectedItem2));
                            insuranceMtnSheet.show(claimInsurancePayViaActivity.getSupportFragmentManager(), "mtn");
                            claimInsurancePayViaActivity.paymentHelper = insuranceMtnSheet;
                            return;
                        }
                        claimInsurancePayViaActivity.paymentNumber = null;
                        try {
                            BottomSheetDialogFragment sheet = claimInsurancePayViaActivity.paymentHelper;
                            if (sheet != null) {
                                sheet.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Id 2 opens a default-style sheet whose handler gets only the activity
                        // and the position.
                        PaymentNumberSheet insuranceOrangeSheet = new PaymentNumberSheet(BottomSheetStyles.DefaultSheetType.INSTANCE, new ClaimInsurancePayInteractionHandler(claimInsurancePayViaActivity, position));
                        insuranceOrangeSheet.show(claimInsurancePayViaActivity.getSupportFragmentManager(), "orange");
                        claimInsurancePayViaActivity.paymentHelper = insuranceOrangeSheet;
                        return;
                    }
                    claimInsurancePayViaActivity.paymentNumber = null;
                    int insurancePaymentFor = claimInsurancePayViaActivity.paymentFor;
                    // paymentFor 2 pays a pin lab order and 1 a lab order. Other values do
                    // nothing.
                    if (insurancePaymentFor != 1) {
                        if (insurancePaymentFor == 2) {
                            CommonUtilsKt.showProgress(claimInsurancePayViaActivity, null, 0.0F, 3);
                            claimInsurancePayViaActivity.payPinLab(new ValueTextLambda(claimInsurancePayViaActivity, position, 1));
                            return;
                        }
                        return;
                    }
                    CommonUtilsKt.showProgress(claimInsurancePayViaActivity, null, 0.0F, 3);
                    claimInsurancePayViaActivity.payLabOrder(new ClaimActionCallback(claimInsurancePayViaActivity, position, 1));
                    return;
                }
                // Reached only when the insurance activity's adapter is null.
                Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
                throw null;
        }
    }
}
