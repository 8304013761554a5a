/*
 * Handles one payment-status response for an institution payment and chooses between finishing,
 * polling again and reporting failure. The activity's paymentCompleted flag is shared across
 * responses. Once a successful status sets it, every later response is ignored, so the payment
 * cannot be completed twice. A pending status installs a fresh polling handler and schedules
 * another check five seconds later. A failed status dismisses the dialog and shows an alert.
 */
package app.payment.callbacks;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.ui.callbacks.CallbackTaskRunner;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnResponseCallback extends Lambda implements Function1 {
    public final int $amount;
    public final ClaimInstitutionPayActivity $activity;
    public final String $accessToken;
    public final String $phoneNumber;

    public MtnResponseCallback(ClaimInstitutionPayActivity claimInstitutionPayActivity, String accessToken, int amount, String phoneNumber) {
        super(1);
        this.$activity = claimInstitutionPayActivity;
        this.$accessToken = accessToken;
        this.$amount = amount;
        this.$phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) obj;
        Intrinsics.checkNotNullParameter(mtnResponse, "mtnResponse");
        if (!this.$activity.paymentCompleted) {
            String status = mtnResponse.status;
            String it = status;
            // Cases are chosen by hashCode and then confirmed with equals, so a status that only
            // shares a hash still falls to break. Any status other than the three handled ones
            // does nothing. A null status would throw on hashCode.
            switch (it.hashCode()) {
                case -248539494:
                    if (it.equals("SUCCESSFUL")) {
                        // The flag is set before completing, so any later response skips this
                        // whole block.
                        this.$activity.paymentCompleted = true;
                        String amountText = String.valueOf(this.$amount);
                        ClaimInstitutionPayActivity.completePayment$default(this.$activity, mtnResponse.financialTransactionId, mtnResponse.externalId, this.$accessToken, null, null, amountText, 24);
                        break;
                    }
                    break;
                case 35394935:
                    if (it.equals("PENDING")) {
                        // The polling handler is rebuilt on every pending response, using the
                        // phone number and a label such as "1500 XAF" for an amount of 1500.
                        this.$activity.pollingHandler = new CompositeHandler(this.$activity, this.$activity.getGlideRequests(), this.$phoneNumber, this.$amount + " XAF");
                        Handler handler = this.$activity.handler;
                        if (handler != null) {
                            // The next check runs 5000 ms later only if the activity has a
                            // Handler. With a null handler, polling stops here.
                            handler.postDelayed(new CallbackTaskRunner(this.$activity, 10), 5000);
                            break;
                        }
                    }
                    break;
                case 2066319421:
                    if (it.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(this.$activity);
                        // One reason text gets its own message resource. Any other reason is shown
                        // as "STATUS " followed by the reason inside a formatted message.
                        if (Intrinsics.areEqual(mtnResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(this.$activity, this.$activity.getString(2131952631), this.$activity.getString(2131952830), false, null, null, 60);
                            break;
                        } else {
                            ClaimInstitutionPayActivity claimInstitutionPayActivity = this.$activity;
                            String string = claimInstitutionPayActivity.getString(2131952631);
                            String message = claimInstitutionPayActivity.getString(2131952829, "STATUS " + mtnResponse.getReasonText());
                            CommonUtilsKt.showSimpleAlertDialog(claimInstitutionPayActivity, string, message, false, null, null, 60);
                            break;
                        }
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
