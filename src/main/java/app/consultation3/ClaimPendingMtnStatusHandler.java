/*
 * Reacts to one MTN payment-request status result on the insurance-claim pay screen. It acts only
 * while the activity's isLoading is false. SUCCESSFUL marks the activity as loading, dismisses the
 * dialog held in adController, cancels the paymentSubscription timer and passes the transaction
 * ids, patient name, lab order option and amount to startPaymentFlow. FAILED does the same cleanup
 * but shows an alert with the reason text instead. PENDING and any other status leave the dialog
 * and timer running, so a later result can decide.
 */
package app.consultation3;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.R;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimPendingMtnStatusHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;

    public ClaimPendingMtnStatusHandler(ClaimInsurancePayViaActivity claimInsurancePayViaActivity) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
    }

    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) obj;
        Intrinsics.checkNotNullParameter(mTNGetPaymentRequestResponse, "mtnResponse");
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // Once a success has set isLoading, this guard turns every later result into a no-op, so a
        // second SUCCESSFUL cannot start the payment flow twice.
        if (!claimInsurancePayViaActivity.isLoading) {
            String status = mTNGetPaymentRequestResponse.status;
            switch (status.hashCode()) {
                case -248539494:
                    if (status.equals("SUCCESSFUL")) {
                        // The flag is set before the cleanup and the flow start, so a result
                        // delivered while they run is already ignored by the guard above.
                        claimInsurancePayViaActivity.isLoading = true;
                        CompositeHandler compositeHandler = claimInsurancePayViaActivity.adController;
                        if (compositeHandler != null) {
                            compositeHandler.dismissDialog();
                        }
                        // Any exception from cancelling the timer is caught and only printed, so
                        // the payment flow below still starts.
                        try {
                            CountdownTimer countdownTimer = claimInsurancePayViaActivity.paymentSubscription;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } catch (Exception e6) {
                            e6.printStackTrace();
                        }
                        String patientName = claimInsurancePayViaActivity.patientName;
                        String financialTransactionId = mTNGetPaymentRequestResponse.financialTransactionId;
                        String externalId = mTNGetPaymentRequestResponse.externalId;
                        int i11 = claimInsurancePayViaActivity.labOrderOption;
                        String str = mTNGetPaymentRequestResponse.amount;
                        // The fourth and fifth arguments are null on this path; the Orange handler
                        // fills those two slots with the transaction mode and pay token and leaves
                        // the external id and patient name null instead.
                        ClaimInsurancePayViaActivity.startPaymentFlow(claimInsurancePayViaActivity, financialTransactionId, externalId, patientName, null, null, i11, str, 24);
                        break;
                    }
                    break;
                case 35394935:
                    if (status.equals("PENDING")) {
                        // Nothing changes for PENDING: the timer keeps running and the dialog
                        // stays up until a final status arrives.
                        break;
                    }
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        CompositeHandler compositeHandler2 = claimInsurancePayViaActivity.adController;
                        if (compositeHandler2 != null) {
                            compositeHandler2.dismissDialog();
                        }
                        try {
                            CountdownTimer countdownTimer2 = claimInsurancePayViaActivity.paymentSubscription;
                            if (countdownTimer2 != null) {
                                countdownTimer2.cancel();
                            }
                        } catch (Exception e11) {
                            e11.printStackTrace();
                        }
                        // isLoading is not set on failure, so the guard still lets a later result
                        // be handled. The message argument is "STATUS " followed by the response's
                        // reason text.
                        CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.alert), claimInsurancePayViaActivity.getString(R.string.renewal_payment_failed_mtn, "STATUS " + mTNGetPaymentRequestResponse.getReasonText()), false, null, null, 60);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
