/*
 * Single-argument callback that acts on an Orange payment status for PayViaActivity. Once the
 * activity's paymentDone flag is set, every later status is ignored. CANCELLED, EXPIRED and FAILED
 * close the dialog and show the same error alert with the status text. PENDING stores a
 * CompositeHandler as the pending payment and schedules a poll five seconds later. SUCCESSFULL
 * marks the payment done and passes the transaction id, mode and pay token to handlePaymentResult.
 */
package app.consultation3;

import android.os.Handler;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.PayViaActivity;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayViaStartOrangeStatusHandler extends Lambda implements Function1 {
    public final PayViaActivity $activity;
    /**
     * The amount as a string, given " XAF" appended when the pending-payment handler is built.
     */
    public final String $amount;
    public final PaymentNumber $paymentNumber;

    public PayViaStartOrangeStatusHandler(PayViaActivity payViaActivity, PaymentNumber paymentNumber, String str) {
        super(1);
        this.$activity = payViaActivity;
        this.$paymentNumber = paymentNumber;
        this.$amount = str;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        final PayViaActivity payViaActivity = this.$activity;
        PaymentNumber paymentNumber = this.$paymentNumber;
        String str = this.$amount;
        // paymentDone makes this a no-op after success, so a later poll cannot report a second
        // result.
        if (!payViaActivity.paymentDone) {
            switch (orangePayData.getStatus()) {
                case "CANCELLED": {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string3 = payViaActivity.getString(2131952788, "");
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, string3, payViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
                    break;
                }
                case "EXPIRED": {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string = payViaActivity.getString(2131952788, "");
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, string, payViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
                    break;
                }
                case "PENDING": {
                    // For example, an amount of "1500" is passed as "1500 XAF", together with the
                    // payment number's phone.
                    payViaActivity.pendingPayment = new CompositeHandler(payViaActivity, payViaActivity.getGlideRequests(), paymentNumber.getPhoneNumber(), new StringBuilder().append(str).append(" XAF").toString());
                    Handler handler = payViaActivity.pollHandler;
                    // Without a poll handler on the activity, no further status check is
                    // scheduled.
                    if (handler != null) {
                        handler.postDelayed(new PayViaOrangePollRunnable(payViaActivity, 1), 5000L);
                    }
                    break;
                }
                // Statuses match only with this exact spelling; an unknown status falls to the
                // default case and changes nothing.
                case "SUCCESSFULL":
                    payViaActivity.paymentDone = true;
                    PayViaActivity.handlePaymentResult$default(payViaActivity, orangePayData.getTxnid(), null, null, orangePayData.getTxnmode(), orangePayData.getPayToken(), 0, 0, null, 230);
                    break;
                case "FAILED": {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string2 = payViaActivity.getString(2131952788, "");
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, string2, payViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
                    break;
                }
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
