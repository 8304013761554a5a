/*
 * Handles one payment-status result for an institution payment, holding the amount as an int and
 * the selected PaymentNumber for the polling label. It ignores every response once the activity's
 * paymentCompleted flag is set. Cancelled, expired and failed statuses close the dialog and alert
 * the user. A pending status schedules another check five seconds later through DispatchRunnable3.
 * A successful status completes the payment with the stored amount.
 */
package app.payment.callbacks;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.ui.callbacks.DispatchRunnable3;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrangePayStatusListener extends Lambda implements Function1 {
    public final int $amount;
    public final ClaimInstitutionPayActivity $activity;
    public final PaymentNumber $paymentNumber;

    public OrangePayStatusListener(ClaimInstitutionPayActivity claimInstitutionPayActivity, int amount, PaymentNumber paymentNumber) {
        super(1);
        this.$activity = claimInstitutionPayActivity;
        this.$amount = amount;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData payData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(payData, "payData");
        if (!this.$activity.paymentCompleted) {
            String status = payData.getStatus();
            String it = status;
            // Cases are picked by hashCode and confirmed with equals. A status that is not exactly
            // one of the five literals, such as a lowercase variant, does nothing.
            switch (it.hashCode()) {
                case -1031784143:
                    if (it.equals("CANCELLED")) {
                        CommonUtilsKt.dismissActivityDialog(this.$activity);
                        // Cancelled, expired and failed share one alert, whose body reads "STATUS
                        // " followed by the raw status.
                        CommonUtilsKt.showSimpleAlertDialog(this.$activity, this.$activity.getString(2131952788, ""), this.$activity.getString(2131952829, "STATUS " + payData.getStatus()), false, null, null, 60);
                        break;
                    }
                    break;
                case -591252731:
                    if (it.equals("EXPIRED")) {
                        CommonUtilsKt.dismissActivityDialog(this.$activity);
                        CommonUtilsKt.showSimpleAlertDialog(this.$activity, this.$activity.getString(2131952788, ""), this.$activity.getString(2131952829, "STATUS " + payData.getStatus()), false, null, null, 60);
                        break;
                    }
                    break;
                case 35394935:
                    if (it.equals("PENDING")) {
                        // An int amount of 2500 gives the label "2500 XAF". The handler is
                        // replaced, not reused, on every pending response.
                        this.$activity.pollingHandler = new CompositeHandler(this.$activity, this.$activity.getGlideRequests(), this.$paymentNumber.getPhoneNumber(), this.$amount + " XAF");
                        Handler handler = this.$activity.handler;
                        if (handler != null) {
                            // If the activity has no Handler, the recheck is skipped and polling
                            // ends.
                            handler.postDelayed(new DispatchRunnable3(this.$activity, 8), 5000);
                            break;
                        }
                    }
                    break;
                case 885210354:
                    if (it.equals("SUCCESSFULL")) {
                        // The flag is set first, so any response handled after this one returns at
                        // the guard.
                        this.$activity.paymentCompleted = true;
                        // Unlike OrangePayStatusHandler, this passes the stored amount, converted
                        // with String.valueOf, rather than the amount in the response.
                        ClaimInstitutionPayActivity.completePayment$default(this.$activity, payData.getTxnid(), null, null, payData.getTxnmode(), payData.getPayToken(), String.valueOf(this.$amount), 6);
                        break;
                    }
                    break;
                case 2066319421:
                    if (it.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(this.$activity);
                        CommonUtilsKt.showSimpleAlertDialog(this.$activity, this.$activity.getString(2131952788, ""), this.$activity.getString(2131952829, "STATUS " + payData.getStatus()), false, null, null, 60);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
