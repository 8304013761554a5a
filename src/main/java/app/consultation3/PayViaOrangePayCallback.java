/*
 * Handles each payment status update for a PayViaActivity payment and drives the screen from it,
 * ignoring updates once isCompleted is true. CANCELLED, EXPIRED and FAILED close the activity
 * dialog and show an alert naming the status. PENDING builds the waiting handler for the selected
 * number and amount and schedules DelayedAction with mode 5 after five seconds. SUCCESSFULL sets
 * isCompleted and completes the payment with the transaction id, mode and pay token.
 */
package app.consultation3;

import android.os.Handler;

import app.insurance.form.DelayedAction;
import app.support.CommonUtilsKt;
import app.chat.CompositeHandler;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayViaOrangePayCallback extends Lambda implements Function1 {

    public final PayViaActivity activity;

    public final PaymentNumber paymentNumber;

    public final int amount;

    public PayViaOrangePayCallback(PayViaActivity activity, PaymentNumber paymentNumber, int amount) {
        super(1);
        this.activity = activity;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(orangePayData, "payData");
        PayViaActivity payViaActivity = this.activity;
        if (!payViaActivity.isCompleted) {
            String status = orangePayData.getStatus();
            // The match is exact and case-sensitive, so only the spelling SUCCESSFULL completes;
            // any other status does nothing, and a null status throws a NullPointerException from
            // the String switch.
            switch (status) {
                case "CANCELLED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    // The message is the resource formatted with "STATUS " plus the status, e.g.
                    // "STATUS CANCELLED".
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952788, ""), payViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
                    break;
                case "EXPIRED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952788, ""), payViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
                    break;
                case "PENDING":
                    // Assigning compositeHandler replaces any handler left from an earlier pending
                    // update; the amount text is e.g. "1500 XAF" for 1500.
                    payViaActivity.compositeHandler = new CompositeHandler(payViaActivity, payViaActivity.getGlideRequests(), this.paymentNumber.getPhoneNumber(), new StringBuilder().append(this.amount).append(" XAF").toString());
                    Handler handler = payViaActivity.mainHandler;
                    if (handler != null) {
                        handler.postDelayed(new DelayedAction(payViaActivity, 5), 5000);
                    }
                    break;
                case "SUCCESSFULL":
                    // The flag is set before completePayment, so updates arriving in the meantime
                    // are skipped by the guard.
                    payViaActivity.isCompleted = true;
                    PayViaActivity.completePayment$default(payViaActivity, orangePayData.getTxnid(), (String) null, (String) null, orangePayData.getTxnmode(), orangePayData.getPayToken(), 0, payViaActivity.paymentFor, (String) null, 166);
                    break;
                case "FAILED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952788, ""), payViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
