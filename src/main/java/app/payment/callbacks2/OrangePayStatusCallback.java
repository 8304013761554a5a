/*
 * Acts on a payment status from OrangePayData, skipped entirely once the activity's isProcessing
 * flag is set. "SUCCESSFULL" sets the flag and submits the payment using the transaction fields
 * from payData. PENDING creates a polling job and schedules a ViewUpdateTask after 5 seconds.
 * FAILED, EXPIRED and CANCELLED each close the dialog and show the same alert with "STATUS " plus
 * the status.
 */
package app.payment.callbacks2;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.ui.callbacks.ViewUpdateTask;
import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrangePayStatusCallback extends Lambda implements Function1 {

    private final ClaimPromoCodePayActivity activity;
    private final PaymentNumber paymentNumber;
    /**
     * A string used only for the PENDING label; the submitted amount comes from payData instead.
     */
    private final String amount;

    public OrangePayStatusCallback(ClaimPromoCodePayActivity activity,
                                   PaymentNumber paymentNumber,
                                   String amount) {
        super(1);
        this.activity = activity;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object payData1) {
        OrangePayData payData = (OrangePayData) payData1;
        Intrinsics.checkNotNullParameter(payData, "payData");
        if (!activity.isProcessing) {
            String status = payData.getStatus();
            // A null status throws NullPointerException in the string switch; values matching no
            // case leave everything unchanged.
            switch (status) {
                // The match is exact and case-sensitive, so the incoming status must be spelled as
                // in this label.
                case "SUCCESSFULL":
                    // Set before submitting, so repeated status results cannot trigger a second
                    // submission.
                    activity.isProcessing = true;
                    // The transaction id, mode, pay token and amount come from payData; the
                    // external id and reference are null here, unlike in
                    // MtnTransactionStatusCallback.
                    ClaimPromoCodePayActivity.submitPayment(activity, 
                        payData.getTxnid(), 
                        null, 
                        null,
                        payData.getTxnmode(),
                        payData.getPayToken(),
                        String.valueOf(payData.getAmount()),
                        6);
                    break;
                case "FAILED":
                    CommonUtilsKt.dismissActivityDialog(activity);
                    CommonUtilsKt.showSimpleAlertDialog(
                        activity, 
                        activity.getString(2131952788, ""),
                        activity.getString(R.string.locale_pending_error, "STATUS " + payData.getStatus()),
                        false,
                        null, null, 60
                    );
                    break;
                case "PENDING":
                    activity.pollingJob = new CompositeHandler(activity, activity.getGlideRequests(), 
                        paymentNumber.getPhoneNumber(), new StringBuilder().append(amount).append(" XAF").toString());
                    Handler handler = activity.handler;
                    // Without a handler no follow-up check runs and the dialog stays open.
                    if (handler != null) {
                        handler.postDelayed(new ViewUpdateTask(activity, 14), 5000L);
                    }
                    break;
                // Handled exactly like FAILED, with the status text put into the message.
                case "EXPIRED":
                    CommonUtilsKt.dismissActivityDialog(activity);
                    CommonUtilsKt.showSimpleAlertDialog(
                        activity,
                        activity.getString(2131952788, ""),
                        activity.getString(R.string.locale_pending_error, "STATUS " + payData.getStatus()),
                        false,
                        null, null, 60
                    );
                    break;
                // A third terminal status with the same alert; only the status word in the message
                // differs.
                case "CANCELLED":
                    CommonUtilsKt.dismissActivityDialog(activity);
                    CommonUtilsKt.showSimpleAlertDialog(
                        activity,
                        activity.getString(2131952788, ""),
                        activity.getString(R.string.locale_pending_error, "STATUS " + payData.getStatus()),
                        false,
                        null, null, 60
                    );
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
