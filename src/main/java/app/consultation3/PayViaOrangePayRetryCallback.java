/*
 * Handles payment status updates for a PayViaActivity payment in the same way as
 * PayViaOrangePayCallback, except that a pending update schedules DispatchRunnable with mode 24
 * instead of DelayedAction. Updates are skipped once isCompleted is true. SUCCESSFULL sets that
 * flag and calls completePayment with the transaction id, mode and pay token. CANCELLED, EXPIRED
 * and FAILED close the dialog and show an alert with the status.
 */
package app.consultation3;

import android.os.Handler;

import app.support.CommonUtilsKt;
import app.chat.CompositeHandler;
import app.ui.callbacks.DispatchRunnable;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayViaOrangePayRetryCallback extends Lambda implements Function1 {

    public final PayViaActivity activity;

    public final PaymentNumber paymentNumber;

    public final int amount;

    public PayViaOrangePayRetryCallback(PayViaActivity payViaActivity, PaymentNumber paymentNumber, int i) {
        super(1);
        this.activity = payViaActivity;
        this.paymentNumber = paymentNumber;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(orangePayData, "payData");
        PayViaActivity payViaActivity = this.activity;
        // isCompleted is shared with the other PayViaActivity callbacks, so a success seen by any
        // of them on the same activity also silences this one.
        if (!payViaActivity.isCompleted) {
            String status = orangePayData.getStatus();
            // Cases compare whole strings; a status such as "SUCCESSFUL" with one L matches none
            // and leaves the screen as it is.
            switch (status) {
                case "CANCELLED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    // The alert shows "STATUS " plus the status, e.g. "STATUS FAILED", using the
                    // shared message resource.
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952788, ""), payViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
                    break;
                case "EXPIRED":
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952788, ""), payViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
                    break;
                case "PENDING":
                    // The waiting handler gets the number's phone number and the amount with "
                    // XAF", e.g. 2500 gives "2500 XAF".
                    payViaActivity.compositeHandler = new CompositeHandler(payViaActivity, payViaActivity.getGlideRequests(), this.paymentNumber.getPhoneNumber(), new StringBuilder().append(this.amount).append(" XAF").toString());
                    Handler handler = payViaActivity.mainHandler;
                    if (handler != null) {
                        // Scheduled 5000 ms later, and only when mainHandler is set.
                        handler.postDelayed(new DispatchRunnable(payViaActivity, 24), 5000);
                    }
                    break;
                case "SUCCESSFULL":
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
