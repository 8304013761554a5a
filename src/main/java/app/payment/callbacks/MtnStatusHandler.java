/*
 * Reacts to a payment-status response for ClaimInstitutionPayActivity. It does nothing once the
 * activity's paymentCompleted flag is set, so a late or repeated response cannot complete the
 * payment twice. SUCCESSFUL sets that flag and calls completePayment. PENDING stores a new
 * CompositeHandler in pendingDialog and schedules a recheck five seconds later. FAILED dismisses
 * the dialog and shows an alert. Any other status has no effect.
 */
package app.payment.callbacks;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.ui.callbacks2.ViewActionRunnable;

import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnStatusHandler extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final String referenceId;
    public final int amount;
    public final String accountHolderId;

    public MtnStatusHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity, String referenceId, int amount, String accountHolderId) {
        super(1);
        this.activity = claimInstitutionPayActivity;
        this.referenceId = referenceId;
        this.amount = amount;
        this.accountHolderId = accountHolderId;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) obj;
        Intrinsics.checkNotNullParameter(mTNGetPaymentRequestResponse, "mtnResponse");
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        if (!claimInstitutionPayActivity.paymentCompleted) {
            String str = mTNGetPaymentRequestResponse.status;
            // The status is matched by hashCode first, and each hash constant is paired with an
            // equals check on one name. As a result only the exact strings SUCCESSFUL, PENDING and
            // FAILED take a branch, and a null status throws here.
            int hashCode = str.hashCode();
            int amount = this.amount;
            if (hashCode != -248539494) {
                if (hashCode != 35394935) {
                    if (hashCode == 2066319421 && str.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                        // The reason INTERNAL_PROCESSING_ERROR gets its own fixed message. Any
                        // other reason X is shown as "STATUS X" inside a formatted message.
                        if (Intrinsics.areEqual(mTNGetPaymentRequestResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(claimInstitutionPayActivity, claimInstitutionPayActivity.getString(2131952631), claimInstitutionPayActivity.getString(2131952830), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(claimInstitutionPayActivity, claimInstitutionPayActivity.getString(2131952631), claimInstitutionPayActivity.getString(2131952829, "STATUS " + mTNGetPaymentRequestResponse.getReasonText()), false, null, null, 60);
                        }
                    }
                } else if (str.equals("PENDING")) {
                    // The amount label is built by concatenation, so 2000 becomes "2000 XAF".
                    claimInstitutionPayActivity.pendingDialog = new CompositeHandler(claimInstitutionPayActivity, claimInstitutionPayActivity.getGlideRequests(), this.accountHolderId, amount + " XAF");
                    Handler handler = claimInstitutionPayActivity.statusHandler;
                    // When statusHandler is null, no recheck is scheduled from here.
                    if (handler != null) {
                        handler.postDelayed(new ViewActionRunnable(claimInstitutionPayActivity, 9), 5000L);
                    }
                }
            } else if (str.equals("SUCCESSFUL")) {
                // The flag is set before completePayment is called, so any response handled
                // afterward is skipped by the check above.
                claimInstitutionPayActivity.paymentCompleted = true;
                ClaimInstitutionPayActivity.completePayment(claimInstitutionPayActivity, mTNGetPaymentRequestResponse.financialTransactionId, mTNGetPaymentRequestResponse.externalId, this.referenceId, null, null, String.valueOf(amount), 24);
            }
        }
        return Unit.INSTANCE;
    }
}
