package app.payment.callbacks2;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.ui.callbacks.ActionRunnable;

import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to an OrangePayData status on the promo-code claim screen.
 */
public final class OrangePayStatusHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final int amount;
    public final PaymentNumber paymentNumber;

    public OrangePayStatusHandler(ClaimPromoCodePayActivity activity, int amount, PaymentNumber paymentNumber) {
        super(1);
        this.activity = activity;
        this.amount = amount;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object value) {
        OrangePayData payData = (OrangePayData) value;
        Intrinsics.checkNotNullParameter(payData, "payData");
        ClaimPromoCodePayActivity activity = this.activity;
        // Results that arrive after a success has set isProcessing are ignored, so the payment is
        // not submitted twice from here.
        if (!activity.isProcessing) {
            String status = payData.getStatus();
            int amount = this.amount;
            // Each case matches the status string's hash and equals confirms it; statuses outside
            // these five change nothing.
            switch (status.hashCode()) {
                // Cancelled, expired and failed payments all close the loading dialog and show the
                // status to the user.
                case -1031784143:
                    if (status.equals("CANCELLED")) {
                        CommonUtilsKt.dismissActivityDialog(activity);
                        CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.msg_payment_cancelled, ""), activity.getString(R.string.msg_payment_failed, "STATUS " + payData.getStatus()), false, null, null, 60);
                        break;
                    }
                    break;
                case -591252731:
                    if (status.equals("EXPIRED")) {
                        CommonUtilsKt.dismissActivityDialog(activity);
                        CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.msg_payment_cancelled, ""), activity.getString(R.string.msg_payment_failed, "STATUS " + payData.getStatus()), false, null, null, 60);
                        break;
                    }
                    break;
                case 35394935:
                    if (status.equals("PENDING")) {
                        // pollingJob is replaced on every pending result; e.g. an amount of 5000
                        // is shown as "5000 XAF".
                        activity.pollingJob = new CompositeHandler(activity, activity.getGlideRequests(), paymentNumber.getPhoneNumber(), amount + " XAF");
                        Handler handler = activity.handler;
                        // Without a handler no further check is scheduled.
                        if (handler != null) {
                            // Checks the payment status again after five seconds.
                            handler.postDelayed(new ActionRunnable(activity, 10), 5000L);
                            break;
                        }
                    }
                    break;
                case 885210354:
                    if (status.equals("SUCCESSFULL")) {
                        // Set before submitting so results arriving meanwhile are dropped.
                        activity.isProcessing = true;
                        ClaimPromoCodePayActivity.submitPayment$default(activity, payData.getTxnid(), null, null, payData.getTxnmode(), payData.getPayToken(), String.valueOf(amount), 6);
                        break;
                    }
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(activity);
                        CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.msg_payment_cancelled, ""), activity.getString(R.string.msg_payment_failed, "STATUS " + payData.getStatus()), false, null, null, 60);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
