/*
 * Acts on a payment-request status, guarded by the activity's isProcessing flag. SUCCESSFUL sets
 * the flag and submits the payment with the transaction id, external id, reference and amount.
 * PENDING creates a polling job and schedules an ActivityTaskRunner on the activity's handler 5
 * seconds later. FAILED closes the dialog and shows an error alert, and a status matching no case
 * does nothing.
 */
package app.payment.callbacks2;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.ui.callbacks.ActivityTaskRunner;
import com.ixrevio.R;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnTransactionStatusCallback extends Lambda implements Function1 {

    private final ClaimPromoCodePayActivity activity;
    private final String reference;
    private final int amount;
    private final String phoneNumber;

    public MtnTransactionStatusCallback(ClaimPromoCodePayActivity activity,
                                     String reference,
                                     int amount,
                                     String phoneNumber) {
        super(1);
        this.activity = activity;
        this.reference = reference;
        this.amount = amount;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object invoke(Object mtnResponse1) {
        MTNGetPaymentRequestResponse mtnResponse = 
            (MTNGetPaymentRequestResponse) mtnResponse1;
        Intrinsics.checkNotNullParameter(mtnResponse, "mtnResponse");
        // A flag shared on the activity: once SUCCESSFUL sets it, this class and
        // OrangePayStatusCallback ignore every later status.
        if (!activity.isProcessing) {
            Handler handler;
            String status = mtnResponse.getStatus();
            // The string switch throws NullPointerException for a null status; other unlisted
            // values leave the dialog as it is.
            switch (status) {
                case "SUCCESSFUL":
                    // The flag is set before submitting, so a later SUCCESSFUL result cannot
                    // submit the same payment twice.
                    activity.isProcessing = true;
                    // The two null arguments and the final 24 are passed through as-is; the amount
                    // is sent as text, so 2500 becomes "2500".
                    ClaimPromoCodePayActivity.submitPayment(activity, 
                        mtnResponse.getFinancialTransactionId(),
                        mtnResponse.getExternalId(),
                        reference,
                        null,
                        null,
                        String.valueOf(amount),
                        24);
                    break;
                case "PENDING":
                    activity.pollingJob = new CompositeHandler(activity, activity.getGlideRequests(),
                        phoneNumber, amount + " XAF");
                    handler = activity.handler;
                    // With no handler, no follow-up is scheduled and the dialog stays open.
                    if (handler != null) {
                        // 5000L is the delay in milliseconds before the next status check.
                        handler.postDelayed(new ActivityTaskRunner(activity, 8), 5000L);
                    }
                    break;
                case "FAILED":
                    CommonUtilsKt.dismissActivityDialog(activity);
                    // Only this exact reason text selects the processor-error message; any other
                    // reason, null included, is shown as "STATUS " plus the reason.
                    if (Intrinsics.areEqual(mtnResponse.getReasonText(), 
                            "INTERNAL_PROCESSING_ERROR")) {
                        CommonUtilsKt.showSimpleAlertDialog(activity, 
                            activity.getString(R.string.tag_payment_error),
                            activity.getString(R.string.txt_msg_processor_error),
                            false, null, null, 60);
                    } else {
                        CommonUtilsKt.showSimpleAlertDialog(activity, 
                            activity.getString(R.string.tag_payment_error),
                            activity.getString(R.string.locale_pending_error, 
                                "STATUS " + mtnResponse.getReasonText()),
                            false, null, null, 60);
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
