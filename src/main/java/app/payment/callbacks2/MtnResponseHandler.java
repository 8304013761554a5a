/*
 * Handles the first status response for a payment request, using the reference, amount and phone
 * number it was created with. SUCCESSFUL marks the payment complete and passes the transaction
 * ids, the stored reference and the amount as text to completePayment. FAILED closes the activity
 * dialog and shows one of two alerts, depending on the reason. PENDING builds a CompositeHandler
 * for the phone number and amount, stores it as activity.pollingJob and schedules a
 * DelayedShowRunnable five seconds later. Nothing happens once activity.paymentCompleted is true,
 * or for any other status.
 */
package app.payment.callbacks2;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.faq.binding.GlideRequests;
import app.misc.DelayedShowRunnable;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnResponseHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final String reference;
    public final int amount;
    public final String phoneNumber;

    public MtnResponseHandler(ClaimPromoCodePayActivity activity, String reference, int amount, String phoneNumber) {
        super(1);
        this.activity = activity;
        this.reference = reference;
        this.amount = amount;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object invoke(Object value) {
        MTNGetPaymentRequestResponse response = (MTNGetPaymentRequestResponse) value;
        ClaimPromoCodePayActivity activity = this.activity;
        String reference = this.reference;
        int amount = this.amount;
        String phoneNumber = this.phoneNumber;
        if (!activity.paymentCompleted) {
            String status = response.status;
            // dispatch on the status string by its hash code
            int statusHash = status.hashCode();
            // Hash branches re-check with equals, so only the exact literals act; a null status
            // would throw at hashCode.
            if (statusHash != -248539494) {
                if (statusHash != 35394935) {
                    if (statusHash == 2066319421 && status.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(activity);
                        // areEqual is null-safe: a null reason goes to the generic alert, whose
                        // text then reads "STATUS null".
                        if (Intrinsics.areEqual(response.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.attension), activity.getString(R.string.payment_d_failed_int_processing), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.attension), activity.getString(R.string.payment_p_failed_plain, "STATUS " + response.getReasonText()), false, null, null, 60);
                        }
                    }
                } else if (status.equals("PENDING")) {
                    GlideRequests glideRequests = activity.getGlideRequests();
                    // For an amount of 2500 the text is "2500 XAF".
                    String amountText = amount + " XAF";
                    activity.pollingJob = new CompositeHandler(activity, glideRequests, phoneNumber, amountText);
                    Handler handler = activity.handler;
                    // With no handler on the activity, the delayed runnable is never posted,
                    // though pollingJob has already been replaced.
                    if (handler != null) {
                        handler.postDelayed(new DelayedShowRunnable(activity, 9), 5000L);
                    }
                }
            } else if (status.equals("SUCCESSFUL")) {
                activity.paymentCompleted = true;
                String amountText = String.valueOf(amount);
                ClaimPromoCodePayActivity.completePayment(activity, response.financialTransactionId, response.externalId, reference, null, null, amountText, 24);
            }
        }

        return Unit.INSTANCE;
    }
}
