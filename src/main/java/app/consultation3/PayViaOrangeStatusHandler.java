/*
 * Processes one Orange payment status response for PayViaActivity. PENDING shows a waiting view
 * with the payer's phone number and the amount, then posts a delayed follow-up. SUCCESSFULL marks
 * the payment completed and starts the payment flow with the Orange transaction data. CANCELLED,
 * EXPIRED and FAILED close the progress dialog and show a failure alert carrying the status. It
 * differs from OrangePayStatusHandler2 in how the next poll is scheduled and in the arguments
 * passed to the flow.
 */
package app.consultation3;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.ui.callbacks.ActionRunnable;
import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayViaOrangeStatusHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final PayViaActivity activity;
    public final PaymentNumber number;
    public final int amount;

    public PayViaOrangeStatusHandler(PayViaActivity payViaActivity, PaymentNumber paymentNumber, int i) {
        super(1);
        this.activity = payViaActivity;
        this.number = paymentNumber;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData payData = (OrangePayData) obj;
        PayViaActivity payViaActivity = this.activity;
        // Responses are dropped once isPaymentCompleted is true, so a poll answered after success
        // cannot start the flow again.
        if (!payViaActivity.isPaymentCompleted) {
            // Switching on a null status throws NullPointerException. Any unlisted status does
            // nothing and schedules no further poll.
            switch (payData.getStatus()) {
                case "CANCELLED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    // The title is formatted with an empty argument, and the message embeds the
                    // raw status, giving for example "STATUS CANCELLED".
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.order_failed_title, ""), payViaActivity.getString(R.string.msg_onsite_payment_failed, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                case "EXPIRED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.order_failed_title, ""), payViaActivity.getString(R.string.msg_onsite_payment_failed, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                case "PENDING": {
                    // With amount 1500, the view shows the number's phone and "1500 XAF".
                    payViaActivity.adController = new CompositeHandler(payViaActivity, payViaActivity.getGlideRequests(), number.getPhoneNumber(), new StringBuilder().append(amount).append(" XAF").toString());
                    Handler handler = payViaActivity.mainHandler;
                    if (handler != null) {
                        // The follow-up poll runs after 5000 ms as ActionRunnable with code 28,
                        // not as PayViaOrangePollRunnable. If mainHandler is null, polling stops.
                        handler.postDelayed(new ActionRunnable(payViaActivity, 28), 5000L);
                    }
                    break;
                }
                // Only the exact literal SUCCESSFULL, with a double L, matches this branch.
                case "SUCCESSFULL":
                    payViaActivity.isPaymentCompleted = true;
                    // The trailing String argument here is null, whereas OrangePayStatusHandler2
                    // passes "complete".
                    PayViaActivity.startPaymentFlow$default(payViaActivity, payData.getTxnid(), null, null, payData.getTxnmode(), payData.getPayToken(), 0, payViaActivity.labOrderOption, null, 166);
                    break;
                case "FAILED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.order_failed_title, ""), payViaActivity.getString(R.string.msg_onsite_payment_failed, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
