/*
 * Reacts to an MTN payment status response for a ClaimInstitutionPayActivity. Responses are
 * ignored once the activity's isPaymentDone flag is set, so at most one SUCCESSFUL response
 * submits the payment. SUCCESSFUL and FAILED both dismiss the dialog and cancel the countdown
 * timer. SUCCESSFUL then submits the payment; FAILED shows an alert with the reason text. PENDING
 * and any other status change nothing.
 */
package app.payment.callbacks;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnResponseHandler extends Lambda<Unit> implements Function1<MTNGetPaymentRequestResponse, Unit> {
    public final ClaimInstitutionPayActivity activity;

    public MtnResponseHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity) {
        super(1);
        this.activity = claimInstitutionPayActivity;
    }

    @Override
    public final Unit invoke(MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse) {
        MTNGetPaymentRequestResponse mtnResponse = mTNGetPaymentRequestResponse;
        Intrinsics.checkNotNullParameter(mtnResponse, "mtnResponse");
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // Only a success sets the flag; a FAILED response leaves it false, so a later response can
        // still act.
        if (!claimInstitutionPayActivity.isPaymentDone) {
            String str = mtnResponse.status;
            // Switching on hashCode and then checking equals matches exact strings only; text with
            // a colliding hash but different content does nothing.
            switch (str.hashCode()) {
                case -248539494:
                    if (str.equals("SUCCESSFUL")) {
                        // The flag is set before submitting so that any later response is ignored.
                        claimInstitutionPayActivity.isPaymentDone = true;
                        CompositeHandler compositeHandler = claimInstitutionPayActivity.dialogHandler;
                        if (compositeHandler != null) {
                            compositeHandler.dismissDialog();
                        }
                        // A failure to cancel the timer is only logged, so submission still
                        // happens.
                        try {
                            CountdownTimer countdownTimer = claimInstitutionPayActivity.countdownTimer;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Passes the response's financialTransactionId and externalId with the
                        // activity's stored mobile number and the response amount.
                        ClaimInstitutionPayActivity.submitPayment(claimInstitutionPayActivity, mtnResponse.financialTransactionId, mtnResponse.externalId, claimInstitutionPayActivity.mobileNumber, null, null, mtnResponse.amount, 24);
                        break;
                    }
                    break;
                case 35394935:
                    // PENDING matches but does nothing, leaving the dialog and the timer running.
                    str.equals("PENDING");
                    break;
                case 2066319421:
                    if (str.equals("FAILED")) {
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
                        // The alert message includes the reason as "STATUS " followed by
                        // getReasonText().
                        CommonUtilsKt.showAlertDialog(claimInstitutionPayActivity, claimInstitutionPayActivity.getString(2131952631), claimInstitutionPayActivity.getString(2131952829, "STATUS " + mtnResponse.getReasonText()), false, null, null, 60);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
