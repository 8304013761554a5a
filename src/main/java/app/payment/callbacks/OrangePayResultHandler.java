/*
 * Reacts to an Orange payment status for a ClaimInstitutionPayActivity, and ignores it once
 * isPaymentDone is set. "SUCCESSFULL" marks the payment done, dismisses the dialog, cancels the
 * countdown and submits the transaction id, mode, pay token and amount. CANCELLED, EXPIRED and
 * FAILED share one failure path: it dismisses the dialog, cancels the countdown and shows an alert
 * that names the status. PENDING and any unmatched status leave everything as it is.
 */
package app.payment.callbacks;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrangePayResultHandler extends Lambda<Unit> implements Function1<OrangePayData, Unit> {
    public final ClaimInstitutionPayActivity activity;

    public OrangePayResultHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity) {
        super(1);
        this.activity = claimInstitutionPayActivity;
    }

    @Override
    public final Unit invoke(OrangePayData orangePayData) {
        OrangePayData payData = orangePayData;
        Intrinsics.checkNotNullParameter(payData, "payData");
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        if (!claimInstitutionPayActivity.isPaymentDone) {
            String status = payData.getStatus();
            // Cancelled, expired and failed payments all end in the failure dialog.
            boolean failed = false;
            // Each failure case sets failed from an exact equals check, so a matching hash with
            // different text leaves failed false.
            switch (status.hashCode()) {
                case -1031784143:
                    failed = status.equals("CANCELLED");
                    break;
                case -591252731:
                    failed = status.equals("EXPIRED");
                    break;
                case 35394935:
                    // PENDING keeps the dialog and timer running until a later status arrives.
                    status.equals("PENDING");
                    break;
                case 885210354:
                    if (status.equals("SUCCESSFULL")) {
                        // Success sets isPaymentDone before submitting, so any status that arrives
                        // afterwards is ignored.
                        claimInstitutionPayActivity.isPaymentDone = true;
                        CompositeHandler compositeHandler = claimInstitutionPayActivity.dialogHandler;
                        if (compositeHandler != null) {
                            compositeHandler.dismissDialog();
                        }
                        try {
                            CountdownTimer countdownTimer = claimInstitutionPayActivity.countdownTimer;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The amount goes to submitPayment as text via String.valueOf, and the two
                        // positions that MtnResponseHandler fills with externalId and mobile
                        // number get null.
                        ClaimInstitutionPayActivity.submitPayment(this.activity, payData.getTxnid(), null, null, payData.getTxnmode(), payData.getPayToken(), String.valueOf(payData.getAmount()), 6);
                        break;
                    }
                    break;
                case 2066319421:
                    failed = status.equals("FAILED");
                    break;
            }
            // Reached only for CANCELLED, EXPIRED or FAILED; isPaymentDone stays false.
            if (failed) {
                CompositeHandler compositeHandler2 = claimInstitutionPayActivity.dialogHandler;
                if (compositeHandler2 != null) {
                    compositeHandler2.dismissDialog();
                }
                try {
                    CountdownTimer countdownTimer2 = claimInstitutionPayActivity.countdownTimer;
                    if (countdownTimer2 != null) {
                        countdownTimer2.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The title gets an empty format argument, and the message ends with "STATUS "
                // plus the raw status, for example "STATUS EXPIRED".
                CommonUtilsKt.showAlertDialog(claimInstitutionPayActivity, claimInstitutionPayActivity.getString(2131952788, ""), claimInstitutionPayActivity.getString(2131952829, "STATUS " + payData.getStatus()), false, null, null, 60);
            }
        }
        return Unit.INSTANCE;
    }
}
