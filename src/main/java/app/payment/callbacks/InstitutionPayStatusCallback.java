/*
 * Handles one status result for an institution payment and decides whether to stop, wait or
 * finish. Three failure statuses close the progress dialog and show an alert that names the
 * status. A pending status installs a new status poller on the screen and schedules another check.
 * A success status marks the payment handled and completes it with the data from the result.
 */
package app.payment.callbacks;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.ui.callbacks.TaskRunnable;
import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstitutionPayStatusCallback extends Lambda implements Function1 {
    public final PaymentNumber $paymentNumber;
    public final int $amount;
    public final ClaimInstitutionPayActivity $activity;

    public InstitutionPayStatusCallback(ClaimInstitutionPayActivity activity, int amount, PaymentNumber paymentNumber) {
        super(1);
        this.$activity = activity;
        this.$amount = amount;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object o) {
        OrangePayData payData = (OrangePayData) o;
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.$activity;
        // The screen's isPaymentHandled flag is shared with the success branch below. Once that
        // branch sets it, every later status result returns here at once, so one payment cannot be
        // completed twice.
        if (claimInstitutionPayActivity.isPaymentHandled) {
            return Unit.INSTANCE;
        }
        String status = payData.getStatus();
        // The hash picks a candidate case and the equals check confirms it. An unlisted status, or
        // one that shares a listed hash, reaches break and does nothing, and no further check is
        // scheduled. getStatus must not return null, because hashCode is called on it directly.
        switch (status.hashCode()) {
            case -1031784143: {
                if (!status.equals("CANCELLED")) {
                    break;
                }
                CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                String string = claimInstitutionPayActivity.getString(R.string.no_transaction_id, "");
                // For example, a status of EXPIRED reaches the dynamic message resource as "STATUS
                // EXPIRED", while the title resource gets an empty argument. The EXPIRED and
                // FAILED branches build the same dialog.
                String string2 = claimInstitutionPayActivity.getString(R.string.status_message_dynamic, "STATUS " + payData.getStatus());
                CommonUtilsKt.showSimpleAlertDialog(claimInstitutionPayActivity, string, string2, false, null, null, 60);
                break;
            }
            case -591252731: {
                if (!status.equals("EXPIRED")) {
                    break;
                }
                CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                String string3 = claimInstitutionPayActivity.getString(R.string.no_transaction_id, "");
                String string4 = claimInstitutionPayActivity.getString(R.string.status_message_dynamic, "STATUS " + payData.getStatus());
                CommonUtilsKt.showSimpleAlertDialog(claimInstitutionPayActivity, string3, string4, false, null, null, 60);
                break;
            }
            case 35394935: {
                if (!status.equals("PENDING")) {
                    break;
                }
                // Replaces any earlier poller on the screen. The new one gets the payer's phone
                // number and the amount with a currency suffix, so an amount of 1500 becomes "1500
                // XAF".
                claimInstitutionPayActivity.statusPoller = new CompositeHandler(claimInstitutionPayActivity, claimInstitutionPayActivity.getGlideRequests(), this.$paymentNumber.getPhoneNumber(), this.$amount + " XAF");
                Handler handler = claimInstitutionPayActivity.handler;
                // If the screen has no handler, the poller is still replaced but no delayed check
                // is posted.
                if (handler != null) {
                    // Polls the payment status again after five seconds
                    handler.postDelayed(new TaskRunnable(claimInstitutionPayActivity, 10), 5000L);
                }
                break;
            }
            case 885210354: {
                if (!status.equals("SUCCESSFULL")) {
                    break;
                }
                // The flag is set before the completion call, so any status result that arrives
                // later is dropped by the check at the top.
                claimInstitutionPayActivity.isPaymentHandled = true;
                // The transaction id, mode and pay token all come from this same result. The
                // amount is sent as its decimal string, so 1500 becomes "1500".
                ClaimInstitutionPayActivity.completePayment$default(claimInstitutionPayActivity, payData.getTxnid(), null, null, payData.getTxnmode(), payData.getPayToken(), String.valueOf(this.$amount), 6);
                break;
            }
            case 2066319421: {
                if (!status.equals("FAILED")) {
                    break;
                }
                CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                String string5 = claimInstitutionPayActivity.getString(R.string.no_transaction_id, "");
                String string6 = claimInstitutionPayActivity.getString(R.string.status_message_dynamic, "STATUS " + payData.getStatus());
                CommonUtilsKt.showSimpleAlertDialog(claimInstitutionPayActivity, string5, string6, false, null, null, 60);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

}
