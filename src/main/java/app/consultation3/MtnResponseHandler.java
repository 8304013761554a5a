/*
 * Handles an MTNGetPaymentRequestResponse for PayViaActivity. It uses the reference id stored on
 * the activity when it runs, rather than one captured at construction. Success and failure both
 * first tear down the waiting state by dismissing the composite dialog and cancelling the
 * countdown timer. Success then completes the payment, and failure shows the reason; a pending
 * status changes nothing. The paymentDone flag, which MtnPollHandler and OrangePayStatusHandler
 * also check, makes every response after a handled success a no-op.
 */
package app.consultation3;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.R;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MtnResponseHandler extends Lambda implements Function1 {
    public final PayViaActivity activity;

    public MtnResponseHandler(PayViaActivity payViaActivity) {
        super(1);
        this.activity = payViaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) obj;
        PayViaActivity payViaActivity = this.activity;
        if (!payViaActivity.paymentDone) {
            String status = mtnResponse.status;
            switch (status.hashCode()) {
                case -248539494:
                    if (status.equals("SUCCESSFUL")) {
                        // Set first so that any response handled after this point is ignored.
                        payViaActivity.paymentDone = true;
                        CompositeHandler compositeHandler = payViaActivity.compositeHandler;
                        if (compositeHandler != null) {
                            compositeHandler.dismissDialog();
                        }
                        // The cancel is wrapped so that an exception from the timer is printed and
                        // does not stop the payment from completing.
                        try {
                            CountdownTimer countdownTimer = payViaActivity.countdownTimer;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // referenceId is read from the activity at call time; PayViaConfirmHandler
                        // sets it when a request is confirmed.
                        String referenceId = payViaActivity.referenceId;
                        String transactionId = mtnResponse.financialTransactionId;
                        PayViaActivity.completePayment(payViaActivity, transactionId, mtnResponse.externalId, referenceId, null, null, 0, payViaActivity.paymentMode, null, 184);
                        break;
                    } else {
                        break;
                    }
                case 35394935:
                    // Pending leaves the dialog and the timer running and schedules nothing here.
                    if (status.equals("PENDING")) {
                        break;
                    }
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        CompositeHandler compositeHandler = payViaActivity.compositeHandler;
                        if (compositeHandler != null) {
                            compositeHandler.dismissDialog();
                        }
                        try {
                            CountdownTimer countdownTimer = payViaActivity.countdownTimer;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Every failure reason is shown as "STATUS " followed by its text;
                        // INTERNAL_PROCESSING_ERROR gets no separate message in this handler.
                        CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.title_failed_text), payViaActivity.getString(R.string.reason_text, "STATUS " + mtnResponse.getReasonText()), false, null, null, 60);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
