package app.payment.callbacks2;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.ui.callbacks.CallbackTaskRunner;

import com.ixrevio.R;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to an MTNGetPaymentRequestResponse status on the promo-code claim screen.
 */
public final class MtnPaymentResultHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final String referenceId;
    public final int amount;
    public final String phoneNumber;

    public MtnPaymentResultHandler(ClaimPromoCodePayActivity activity, String referenceId, int amount, String phoneNumber) {
        super(1);
        this.activity = activity;
        this.referenceId = referenceId;
        this.amount = amount;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object value) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) value;
        Intrinsics.checkNotNullParameter(mtnResponse, "mtnResponse");
        ClaimPromoCodePayActivity activity = this.activity;
        // Results that arrive after a success has set isProcessing are ignored, so the payment is
        // not submitted twice from here.
        if (!activity.isProcessing) {
            String status = mtnResponse.status;
            int hashCode = status.hashCode();
            int amount = this.amount;
            // The branch is picked by the status string's hash and confirmed with equals; a status
            // matching none does nothing.
            if (hashCode != -248539494) {
                if (hashCode != 35394935) {
                    if (hashCode == 2066319421 && status.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(activity);
                        // An internal processing error shows a generic invalid-request message;
                        // other reasons are shown after "STATUS ".
                        if (Intrinsics.areEqual(mtnResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.app_caption), activity.getString(R.string.msg_invalid_request), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.app_caption), activity.getString(R.string.msg_payment_failed, "STATUS " + mtnResponse.getReasonText()), false, null, null, 60);
                        }
                    }
                } else if (status.equals("PENDING")) {
                    // pollingJob is replaced on every pending result.
                    activity.pollingJob = new CompositeHandler(activity, activity.getGlideRequests(), phoneNumber, amount + " XAF");
                    Handler handler = activity.handler;
                    // Without a handler no further check is scheduled.
                    if (handler != null) {
                        // Checks the payment status again after five seconds.
                        handler.postDelayed(new CallbackTaskRunner(activity, 12), 5000L);
                    }
                }
            } else if (status.equals("SUCCESSFUL")) {
                // Set before submitting so results arriving meanwhile are dropped.
                activity.isProcessing = true;
                String amountText = String.valueOf(amount);
                ClaimPromoCodePayActivity.submitPayment$default(activity, mtnResponse.financialTransactionId, mtnResponse.externalId, referenceId, null, null, amountText, 24);
            }
        }
        return Unit.INSTANCE;
    }
}
