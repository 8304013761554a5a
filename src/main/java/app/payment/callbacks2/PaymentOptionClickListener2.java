/*
 * Handles a payment-option click in ClaimPromoCodePayActivity for a stored index. It runs the same
 * checks and sheet paths as kind 0 of ClickDispatcher but submits differently for option 1. An
 * empty phone number or an unselected option stops the click. Otherwise the selected option id
 * chooses the path: id 1 submits a lab payment chosen by activity.paymentFor, ids 2 and 3 open a
 * PaymentNumberSheet, and id 4 calls payWithAmount. The activity's bottomSheetDialog field tracks
 * the open sheet across clicks.
 */
package app.payment.callbacks2;

import android.view.View;

import app.consultation3.PaymentOptionAdapter;
import app.payment2.PaymentNumberSheet;
import app.payment.sheet.PaymentSheetType;
import app.support.CommonUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionClickListener2 implements View.OnClickListener {
    public final ClaimPromoCodePayActivity activity;
    public final int index;

    public PaymentOptionClickListener2(ClaimPromoCodePayActivity claimPromoCodePayActivity, int i) {
        this.activity = claimPromoCodePayActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        final ClaimPromoCodePayActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An empty phone number shows a toast and leaves the reference id unchanged.
        if (activity.getApp().getPhoneNumber().length() == 0) {
            String string = activity.getString(R.string.no_payment_number_found_choose_another_payment_method);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(activity, string, 2);
            return;
        }
        // Refreshed before the selection check, so a rejected selection still gets a new reference
        // id.
        activity.updateReferenceId();
        PaymentOptionAdapter paymentOptionAdapter = activity.paymentOptionAdapter;
        // Throws UninitializedPropertyAccessException if the lateinit adapter was never assigned.
        if (paymentOptionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentOptionAdapter");
            throw null;
        }
        final PaymentOption selectedItem = paymentOptionAdapter.getSelectedItem();
        // Ids below 1 count as no selection. Ids above 4 match no case, and the click does nothing
        // further.
        if (selectedItem.getId() < 1) {
            String string2 = activity.getString(R.string.no_payment_type_selected_please_choose);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CommonUtilsKt.showMessage(activity, string2, false, false);
            return;
        }
        final int i2 = this.index;
        switch (selectedItem.getId()) {
            case 1:
                activity.paymentNumber = null;
                // paymentFor 1 submits a lab order with OrangeSheetCallback, and paymentFor 2 a
                // pin lab payment with MtnSheetCallback kind 0. Any other value only clears
                // paymentNumber and shows no loading.
                int i3 = activity.paymentFor;
                if (i3 == 1) {
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                    // The index is sent as its decimal string, so 3 becomes "3".
                    activity.submitLabOrderPayment(String.valueOf(i2), new OrangeSheetCallback(activity, i2));
                    break;
                } else if (i3 == 2) {
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                    activity.submitPinLabPayment(String.valueOf(i2), new MtnSheetCallback(activity, i2, 0));
                    break;
                }
                break;
            case 2:
                activity.paymentNumber = null;
                try {
                    // Any sheet still held in bottomSheetDialog is dismissed first, so at most one is
                    // open. A dismissal failure is only logged, and the new sheet still opens.
                    BottomSheetDialogFragment bottomSheetDialog = activity.bottomSheetDialog;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Default-style sheet tagged "orange"; its selection goes to TimelineClickEvent
                // together with the index.
                PaymentNumberSheet paymentNumberSheet = new PaymentNumberSheet(PaymentSheetType.DefaultSheetType.INSTANCE, new TimelineClickEvent(activity, i2));
                paymentNumberSheet.show(activity.getSupportFragmentManager(), "orange");
                // Kept so that the next click can dismiss it.
                activity.bottomSheetDialog = paymentNumberSheet;
                break;
            case 3:
                activity.paymentNumber = null;
                try {
                    BottomSheetDialogFragment bottomSheetDialog2 = activity.bottomSheetDialog;
                    if (bottomSheetDialog2 != null) {
                        bottomSheetDialog2.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // MtnStyle sheet tagged "mtn"; ConversationEvent also receives the selected
                // option.
                PaymentNumberSheet paymentNumberSheet2 = new PaymentNumberSheet(PaymentSheetType.MtnStyle.INSTANCE, new ConversationEvent(activity, i2, selectedItem));
                paymentNumberSheet2.show(activity.getSupportFragmentManager(), "mtn");
                activity.bottomSheetDialog = paymentNumberSheet2;
                break;
            case 4:
                activity.paymentNumber = null;
                // Id 4 opens no sheet and shows no loading here.
                activity.payWithAmount(i2);
                break;
        }
    }
}
