/*
 * Handles the status returned when a payment is submitted through submitOrangeMpPayment, using the
 * amount and payment number it was built with. SUCCESSFULL marks the payment complete and forwards
 * the transaction id, mode, pay token and the stored amount to completePayment. CANCELLED, EXPIRED
 * and FAILED each close the activity dialog and show the same alert naming the status. PENDING
 * stores a new CompositeHandler as activity.pollingJob and posts a ViewActionRunnable after five
 * seconds. Once activity.paymentCompleted is set, or for any other status, nothing happens.
 */
package app.payment.callbacks2;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.ui.callbacks2.ViewActionRunnable;
import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrangePayDataHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final int amount;
    public final PaymentNumber paymentNumber;

    public OrangePayDataHandler(ClaimPromoCodePayActivity activity, int amount, PaymentNumber paymentNumber) {
        super(1);
        this.activity = activity;
        this.amount = amount;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public Object invoke(Object value) {
        OrangePayData payData = (OrangePayData) value;
        ClaimPromoCodePayActivity activity = this.activity;
        if (!activity.paymentCompleted) {
            String status = payData.getStatus();
            int amount = this.amount;
            // dispatch on the status string by its hash code
            switch (status.hashCode()) {
                case -1031784143:
                    if (!status.equals("CANCELLED")) {
                        break;
                    }
                    CommonUtilsKt.dismissActivityDialog(activity);
                    // The title is payment_title formatted with an empty string, and the message
                    // appends the raw status, for example "STATUS CANCELLED".
                    CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.payment_title, ""), activity.getString(R.string.payment_p_failed_plain, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                case -591252731:
                    if (!status.equals("EXPIRED")) {
                        break;
                    }
                    CommonUtilsKt.dismissActivityDialog(activity);
                    CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.payment_title, ""), activity.getString(R.string.payment_p_failed_plain, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                case 35394935:
                    if (!status.equals("PENDING")) {
                        break;
                    }
                    // The dialog uses the number from the constructor, not activity.paymentNumber,
                    // and the amount with " XAF" appended, such as "1000 XAF".
                    activity.pollingJob = new CompositeHandler(activity, activity.getGlideRequests(), this.paymentNumber.getPhoneNumber(), amount + " XAF");
                    Handler handler = activity.handler;
                    if (handler != null) {
                        handler.postDelayed(new ViewActionRunnable(activity, 12), 5000L);
                    }
                    break;
                case 885210354:
                    if (!status.equals("SUCCESSFULL")) {
                        break;
                    }
                    activity.paymentCompleted = true;
                    // The amount comes from this handler's constructor, not from payData. The two
                    // nulls fill the places where MtnResponseHandler passes financialTransactionId
                    // and externalId.
                    ClaimPromoCodePayActivity.completePayment(activity, payData.getTxnid(), null, null, payData.getTxnmode(), payData.getPayToken(), String.valueOf(amount), 6);
                    break;
                case 2066319421:
                    if (!status.equals("FAILED")) {
                        break;
                    }
                    CommonUtilsKt.dismissActivityDialog(activity);
                    CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.payment_title, ""), activity.getString(R.string.payment_p_failed_plain, "STATUS " + payData.getStatus()), false, null, null, 60);
                    break;
                default:
                    break;
            }
        }

        return Unit.INSTANCE;
    }
}
