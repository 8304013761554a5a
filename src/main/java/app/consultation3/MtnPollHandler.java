/*
 * Handles one MTNGetPaymentRequestResponse for PayViaActivity, in the same pattern
 * ClaimInsurancePollHandler uses for the claim-insurance screen. The activity's paymentDone flag
 * guards every response. Success sets the flag and completes the payment with the transaction ids.
 * Pending shows a waiting dialog with the amount and posts a ScreenActionRunnable five seconds
 * later. Failure shows an alert. PayViaConfirmHandler creates this handler and passes its method
 * string as the phone number shown in the dialog.
 */
package app.consultation3;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.ui.callbacks.ScreenActionRunnable;
import com.ixrevio.R;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnPollHandler extends Lambda implements Function1 {
    public final PayViaActivity activity;
    public final int amount;
    public final String phoneNumber;
    public final String referenceId;

    public MtnPollHandler(PayViaActivity payViaActivity, String referenceId, String phoneNumber, int amount) {
        super(1);
        this.activity = payViaActivity;
        this.referenceId = referenceId;
        this.phoneNumber = phoneNumber;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) obj;
        PayViaActivity payViaActivity = this.activity;
        // Once paymentDone is true, further responses are ignored, including one from a check
        // already scheduled, so this handler does not call completePayment again.
        if (!payViaActivity.paymentDone) {
            String status = mtnResponse.status;
            // The hash values only preselect a case; equals confirms the match, and any other
            // status leaves the screen unchanged.
            switch (status.hashCode()) {
                case -248539494:
                    if (status.equals("SUCCESSFUL")) {
                        payViaActivity.paymentDone = true;
                        int mode = payViaActivity.paymentMode;
                        PayViaActivity.completePayment(payViaActivity, mtnResponse.financialTransactionId, mtnResponse.externalId, this.referenceId, null, null, 0, mode, null, 184);
                        break;
                    }
                    break;
                case 35394935:
                    if (status.equals("PENDING")) {
                        // Show the waiting dialog and check again in five seconds.
                        payViaActivity.compositeHandler = new CompositeHandler(payViaActivity, payViaActivity.getGlideRequests(), this.phoneNumber, new StringBuilder().append(this.amount).append(" XAF").toString());
                        Handler handler = payViaActivity.handler;
                        // Without a handler, no recheck is posted.
                        if (handler != null) {
                            handler.postDelayed(new ScreenActionRunnable(payViaActivity, 24), 5000L);
                            break;
                        }
                    }
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        if (Intrinsics.areEqual(mtnResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.title_failed_text), payViaActivity.getString(R.string.mtn_payment_failed_error_description), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.title_failed_text), payViaActivity.getString(R.string.reason_text, "STATUS " + mtnResponse.getReasonText()), false, null, null, 60);
                        }
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
