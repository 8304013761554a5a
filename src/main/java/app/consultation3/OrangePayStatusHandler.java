/*
 * Handles an OrangePayData status for PayViaActivity, guarded by the same paymentDone flag as the
 * other PayViaActivity handlers. A status of SUCCESSFULL sets the flag, dismisses the waiting
 * dialog, cancels the countdown timer and completes the payment with the transaction id, mode and
 * pay token from the response. CANCELLED, EXPIRED and FAILED break out of the switch into one
 * shared failure path. PENDING and any unknown status return without changing anything.
 */
package app.consultation3;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrangePayStatusHandler extends Lambda implements Function1 {
    public final PayViaActivity activity;

    public OrangePayStatusHandler(PayViaActivity payViaActivity) {
        super(1);
        this.activity = payViaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData payData = (OrangePayData) obj;
        PayViaActivity payViaActivity = this.activity;
        if (!payViaActivity.paymentDone) {
            String status = payData.getStatus();
            // Each case returns early unless equals confirms the exact string, so only exact
            // matches reach completion or the failure path.
            switch (status.hashCode()) {
                case -1031784143:
                    if (!status.equals("CANCELLED")) {
                        return Unit.INSTANCE;
                    }
                    break;
                case -591252731:
                    if (!status.equals("EXPIRED")) {
                        return Unit.INSTANCE;
                    }
                    break;
                case 35394935:
                    // Pending returns here with no change to the screen.
                    status.equals("PENDING");
                    return Unit.INSTANCE;
                case 885210354:
                    if (!status.equals("SUCCESSFULL")) {
                        return Unit.INSTANCE;
                    } else {
                        // The flag is set before the dialog is torn down, so later statuses are
                        // skipped.
                        payViaActivity.paymentDone = true;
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
                        // The screen's external id goes where MtnResponseHandler passes the MTN
                        // answer's externalId.
                        String externalId = payViaActivity.externalId;
                        // The reference id is null here. The response's txnmode and pay token fill
                        // the two arguments that MtnResponseHandler passes as null.
                        PayViaActivity.completePayment(payViaActivity, payData.getTxnid(), externalId, null, payData.getTxnmode(), payData.getPayToken(), 0, payViaActivity.paymentMode, "complete", 36);
                        return Unit.INSTANCE;
                    }
                case 2066319421:
                    if (!status.equals("FAILED")) {
                        return Unit.INSTANCE;
                    }
                    break;
                default:
                    return Unit.INSTANCE;
            }
            // Only cancelled, expired and failed payments reach the failure dialog.
            CompositeHandler compositeHandler = payViaActivity.compositeHandler;
            if (compositeHandler != null) {
                compositeHandler.dismissDialog();
            }
            // If the timer throws on cancel, the exception is printed and the failure dialog is
            // still shown.
            try {
                CountdownTimer countdownTimer = payViaActivity.countdownTimer;
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog body is "STATUS " followed by the raw status, for example "STATUS
            // EXPIRED".
            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.reason_text_failed_text, ""), payViaActivity.getString(R.string.reason_text, "STATUS " + payData.getStatus()), false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
