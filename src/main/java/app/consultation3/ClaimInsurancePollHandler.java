/*
 * Handles one MTNGetPaymentRequestResponse for a claim-insurance payment. A successful status
 * marks the activity as loading and starts the payment flow with the transaction ids. A pending
 * status shows a waiting dialog and schedules a ClaimInsuranceRefreshTask to poll again. A failed
 * status closes the current dialog and shows an alert. The activity's isLoading flag is the guard:
 * once it is set, later responses do nothing.
 */
package app.consultation3;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsurancePollHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;
    public final int fee;
    public final String phoneNumber;
    public final String referenceId;

    public ClaimInsurancePollHandler(int fee, ClaimInsurancePayViaActivity activity, String referenceId, String phoneNumber) {
        super(1);
        this.activity = activity;
        this.referenceId = referenceId;
        this.fee = fee;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) obj;
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // Setting isLoading on success means a response that arrives later, such as one from a
        // poll already scheduled, is skipped instead of starting the flow a second time.
        if (!claimInsurancePayViaActivity.isLoading) {
            String status = mtnResponse.status;
            // The hashCode switch only narrows the candidates. Each case confirms with equals, so
            // a different string with the same hash falls through to break, and an unknown status
            // does nothing.
            switch (status.hashCode()) {
                case -248539494:
                    if (status.equals("SUCCESSFUL")) {
                        claimInsurancePayViaActivity.isLoading = true;
                        int labOrderOption = claimInsurancePayViaActivity.labOrderOption;
                        // The fee is passed as its decimal text, so a fee of 1500 becomes "1500".
                        ClaimInsurancePayViaActivity.startPaymentFlow(claimInsurancePayViaActivity, mtnResponse.financialTransactionId, mtnResponse.externalId, this.referenceId, null, null, labOrderOption, String.valueOf(this.fee), 24);
                        break;
                    }
                    break;
                case 35394935:
                    if (status.equals("PENDING")) {
                        // Show the waiting dialog and check again in five seconds.
                        claimInsurancePayViaActivity.adController = new CompositeHandler(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getGlideRequests(), this.phoneNumber, this.fee + " XAF");
                        Handler handler = claimInsurancePayViaActivity.mainHandler;
                        // With no main handler, nothing is scheduled, so polling stops after the
                        // dialog is shown.
                        if (handler != null) {
                            handler.postDelayed(new ClaimInsuranceRefreshTask(claimInsurancePayViaActivity, 0), 5000L);
                            break;
                        }
                    }
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                        // INTERNAL_PROCESSING_ERROR gets a fixed description. Any other reason is
                        // shown as "STATUS " followed by the reason text, so a reason X reads
                        // "STATUS X".
                        if (Intrinsics.areEqual(mtnResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.title_failed_text), claimInsurancePayViaActivity.getString(R.string.mtn_payment_failed_error_description), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.title_failed_text), claimInsurancePayViaActivity.getString(R.string.reason_text, "STATUS " + mtnResponse.getReasonText()), false, null, null, 60);
                        }
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
