/*
 * Processes one Orange payment status response for PayViaActivity. PENDING shows a waiting view
 * with the payer's phone number and the amount, then posts PayViaOrangePollRunnable to the main
 * handler five seconds later to poll again. SUCCESSFULL marks the payment completed and starts the
 * payment flow with the Orange transaction data. CANCELLED, EXPIRED and FAILED dismiss the
 * progress dialog and show the same failure alert with the status text.
 */
package app.consultation3;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrangePayStatusHandler2 extends Lambda<Object> implements Function1<Object, Object> {
    public final PayViaActivity activity;
    public final PaymentNumber number;
    public final int amount;

    public OrangePayStatusHandler2(PayViaActivity payViaActivity, PaymentNumber paymentNumber, int i) {
        super(1);
        this.activity = payViaActivity;
        this.number = paymentNumber;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData payData = (OrangePayData) obj;
        PayViaActivity payViaActivity = this.activity;
        // Once isPaymentCompleted is set, by the success branch or elsewhere, further responses
        // are ignored, so repeated polls cannot start the flow twice.
        if (!payViaActivity.isPaymentCompleted) {
            // A switch on a null String throws NullPointerException. Unlisted statuses do nothing
            // and schedule no further poll.
            switch (payData.getStatus()) {
                case "CANCELLED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.order_failed_title, ""), payViaActivity.getString(R.string.msg_onsite_payment_failed, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                case "EXPIRED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.order_failed_title, ""), payViaActivity.getString(R.string.msg_onsite_payment_failed, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                case "PENDING": {
                    // For amount 1500 the label reads "1500 XAF".
                    payViaActivity.adController = new CompositeHandler(payViaActivity, payViaActivity.getGlideRequests(), number.getPhoneNumber(), new StringBuilder().append(amount).append(" XAF").toString());
                    Handler handler = payViaActivity.mainHandler;
                    if (handler != null) {
                        handler.postDelayed(new PayViaOrangePollRunnable(payViaActivity, 0), 5000L);
                    }
                    break;
                }
                // Only the exact literal SUCCESSFULL, with a double L, matches here. A status
                // spelled SUCCESSFUL falls to the default case and does nothing.
                case "SUCCESSFULL":
                    payViaActivity.isPaymentCompleted = true;
                    // Passes the response's txn id, txn mode and pay token, plus labOrderOption
                    // and the literal "complete".
                    PayViaActivity.startPaymentFlow$default(payViaActivity, payData.getTxnid(), null, null, payData.getTxnmode(), payData.getPayToken(), 0, payViaActivity.labOrderOption, "complete", 38);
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
