/*
 * Handles one payment-status result for an institution payment, with the amount held as a String.
 * Nothing happens once the activity's paymentCompleted flag is set. Otherwise, cancelled, expired
 * and failed statuses dismiss the dialog and show the same formatted alert. A pending status
 * rebuilds the polling handler and schedules a recheck after five seconds. A successful status
 * marks the payment complete and finishes it.
 */
package app.payment.callbacks;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.ui.callbacks.DispatchRunnable2;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrangePayStatusHandler extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final PaymentNumber paymentNumber;
    public final String amount;

    public OrangePayStatusHandler(ClaimInstitutionPayActivity activity, PaymentNumber paymentNumber, String amount) {
        super(1);
        this.activity = activity;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData payData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(payData, "payData");
        if (!this.activity.paymentCompleted) {
            String status = payData.getStatus();
            // This is a plain String switch, so a null status throws NullPointerException. An
            // unrecognised status reaches default and does nothing, so no further poll is
            // scheduled.
            switch (status) {
                case "CANCELLED": {
                    CommonUtilsKt.dismissActivityDialog(this.activity);
                    // The alert body is a message resource formatted with "STATUS " followed by
                    // the raw status, for example "STATUS EXPIRED". The title resource is
                    // formatted with an empty string.
                    CommonUtilsKt.showSimpleAlertDialog(this.activity, this.activity.getString(2131952788, ""), this.activity.getString(2131952829, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                }
                case "EXPIRED": {
                    CommonUtilsKt.dismissActivityDialog(this.activity);
                    CommonUtilsKt.showSimpleAlertDialog(this.activity, this.activity.getString(2131952788, ""), this.activity.getString(2131952829, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                }
                case "PENDING": {
                    ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
                    // The label joins the stored amount String with " XAF", so "2500" becomes
                    // "2500 XAF".
                    claimInstitutionPayActivity.pollingHandler = new CompositeHandler(claimInstitutionPayActivity, claimInstitutionPayActivity.getGlideRequests(), this.paymentNumber.getPhoneNumber(), new StringBuilder().append(this.amount).append(" XAF").toString());
                    Handler handler = this.activity.handler;
                    if (handler != null) {
                        handler.postDelayed(new DispatchRunnable2(this.activity, 5), 5000);
                    }
                    break;
                }
                case "SUCCESSFULL": {
                    this.activity.paymentCompleted = true;
                    // The amount passed to completion is the one in the response, not the stored
                    // amount.
                    ClaimInstitutionPayActivity.completePayment$default(this.activity, payData.getTxnid(), null, null, payData.getTxnmode(), payData.getPayToken(), String.valueOf(payData.getAmount()), 6);
                    break;
                }
                case "FAILED": {
                    CommonUtilsKt.dismissActivityDialog(this.activity);
                    CommonUtilsKt.showSimpleAlertDialog(this.activity, this.activity.getString(2131952788, ""), this.activity.getString(2131952829, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                }
                default:
                    break;
            }
        }

        return Unit.INSTANCE;
    }
}
