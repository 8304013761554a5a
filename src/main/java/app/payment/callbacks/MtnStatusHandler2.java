/*
 * Reacts to one MTN payment-status poll for ClaimInstitutionPayActivity. SUCCESSFUL confirms the
 * payment, PENDING schedules another check after five seconds, and FAILED dismisses the dialog and
 * shows an error. PayCallbackDispatcher creates it for checkTransactionStatus, and the activity's
 * paymentCompleted flag stops a late poll from acting after a success.
 */
package app.payment.callbacks;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.ui.callbacks.ActivityTaskRunner;
import com.ixrevio.R;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnStatusHandler2 extends Lambda implements Function1 {
    public final /* synthetic */ int amount;
    public final /* synthetic */ ClaimInstitutionPayActivity activity;

    public final /* synthetic */ String payerId;
    public final /* synthetic */ String referenceId;

    public MtnStatusHandler2(ClaimInstitutionPayActivity claimInstitutionPayActivity, String str, int i, String str2) {
        super(1);
        this.activity = claimInstitutionPayActivity;
        this.referenceId = str;
        this.amount = i;
        this.payerId = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) obj;
        // Once a success has been handled, every later response is ignored, so a repeated
        // SUCCESSFUL response does not confirm the payment twice.
        if (!this.activity.paymentCompleted) {
            String status = mTNGetPaymentRequestResponse.status;
            // status must be non-null or hashCode throws; each hash value narrows to one candidate
            // and equals confirms it. Any other status does nothing, not even a dismiss.
            int hashCode = status.hashCode();
            if (hashCode != -248539494) {
                if (hashCode != 35394935) {
                    if (hashCode == 2066319421 && status.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(this.activity);
                        // An internal processing error gets a generic message; other reasons are
                        // shown as "STATUS " plus the reason text, which reads "STATUS null" if
                        // the reason is null.
                        if (Intrinsics.areEqual(mTNGetPaymentRequestResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(this.activity, this.activity.getString(R.string.oops), this.activity.getString(R.string.we_encountered_error), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(this.activity, this.activity.getString(R.string.oops), this.activity.getString(R.string.status, "STATUS " + mTNGetPaymentRequestResponse.getReasonText()), false, null, null, 60);
                        }
                    }
                } else if (status.equals("PENDING")) {
                    // The label pairs the amount with the currency, so 1500 becomes "1500 XAF".
                    this.activity.pendingPaymentHandler = new CompositeHandler(this.activity, this.activity.getGlideRequests(), this.payerId, this.amount + " XAF");
                    Handler handler = this.activity.statusHandler;
                    if (handler != null) {
                        // No re-poll happens if statusHandler is null.
                        handler.postDelayed(new ActivityTaskRunner(this.activity, 6), 5000L);
                    }
                }
            } else if (status.equals("SUCCESSFUL")) {
                // The flag is set before confirmPayment, so a poll arriving during confirmation is
                // skipped.
                this.activity.paymentCompleted = true;
                ClaimInstitutionPayActivity.confirmPayment(this.activity, mTNGetPaymentRequestResponse.financialTransactionId, mTNGetPaymentRequestResponse.externalId, this.referenceId, null, null, String.valueOf(this.amount), 24);
            }
        }
        return Unit.INSTANCE;
    }
}
