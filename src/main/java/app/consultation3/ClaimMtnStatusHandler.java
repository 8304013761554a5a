/*
 * Handles one MTN payment status response for the claim payment screen and decides the next step.
 * PENDING shows a waiting view with the account holder id and the amount, then schedules another
 * poll on the activity's main handler five seconds later, so polling and this handler alternate
 * until the status changes. SUCCESSFUL sets isLoading and starts the payment flow. FAILED
 * dismisses the progress dialog and shows an alert. Responses that arrive while isLoading is true
 * are ignored.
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

public final class ClaimMtnStatusHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final ClaimInsurancePayViaActivity activity;
    public final String referenceId;
    public final int amount;
    public final String accountHolderId;

    /**
     * The constructor takes the int amount first, unlike the field order.
     */
    public ClaimMtnStatusHandler(int i, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.referenceId = str;
        this.amount = i;
        this.accountHolderId = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) obj;
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // The success branch sets isLoading, so this check keeps a late poll response from
        // starting the payment flow a second time.
        if (!claimInsurancePayViaActivity.isLoading) {
            String str = mtnResponse.status;
            int iHashCode = str.hashCode();
            int i = this.amount;
            // Each hash comparison is paired with an equals check on the literal, so only an exact
            // FAILED, PENDING or SUCCESSFUL status is acted on. Any other status does nothing and
            // schedules no further poll.
            if (iHashCode != -248539494) {
                if (iHashCode != 35394935) {
                    if (iHashCode == 2066319421 && str.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                        // INTERNAL_PROCESSING_ERROR gets its own message. Any other reason text R
                        // is shown as "STATUS R".
                        if (Intrinsics.areEqual(mtnResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.payment_failed_title), claimInsurancePayViaActivity.getString(R.string.internal_processing_error), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.payment_failed_title), claimInsurancePayViaActivity.getString(R.string.msg_onsite_payment_failed, "STATUS " + mtnResponse.getReasonText()), false, null, null, 60);
                        }
                    }
                } else if (str.equals("PENDING")) {
                    // For amount 1500 the label is "1500 XAF".
                    String strConcat = i + " XAF";
                    ClaimInsurancePayViaActivity claimInsurancePayViaActivity2 = this.activity;
                    claimInsurancePayViaActivity2.adController = new CompositeHandler(claimInsurancePayViaActivity2, claimInsurancePayViaActivity2.getGlideRequests(), this.accountHolderId, strConcat);
                    Handler handler = this.activity.mainHandler;
                    if (handler != null) {
                        // If mainHandler is null, no further poll is scheduled and polling stops.
                        handler.postDelayed(new ClaimPollRunnable(this.activity, 0), 5000L);
                    }
                }
            } else if (str.equals("SUCCESSFUL")) {
                claimInsurancePayViaActivity.isLoading = true;
                // Passes the response's financial transaction id and external id, the stored
                // reference id, labOrderOption and the amount as text.
                ClaimInsurancePayViaActivity.startPaymentFlow$default(claimInsurancePayViaActivity, mtnResponse.financialTransactionId, mtnResponse.externalId, this.referenceId, null, null, this.activity.labOrderOption, String.valueOf(i), 24);
            }
        }
        return Unit.INSTANCE;
    }
}
