/*
 * Handles one MTN payment status response for PayViaActivity. PENDING shows a waiting view with
 * the stored external id and the amount, then posts ClaimPollRunnable in mode 1 to poll
 * PayViaActivity again after five seconds. SUCCESSFUL sets isPaymentCompleted and starts the
 * payment flow with the transaction ids. FAILED shows an alert. Responses are ignored once
 * isPaymentCompleted is true.
 */
package app.consultation3;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayViaMtnStatusHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final PayViaActivity activity;
    public final String referenceId;
    public final String externalId;
    public final int amount;

    public PayViaMtnStatusHandler(PayViaActivity payViaActivity, String str, String str2, int i) {
        super(1);
        this.activity = payViaActivity;
        this.referenceId = str;
        this.externalId = str2;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) obj;
        PayViaActivity payViaActivity = this.activity;
        if (!payViaActivity.isPaymentCompleted) {
            String str = mtnResponse.status;
            int iHashCode = str.hashCode();
            if (iHashCode != -248539494) {
                if (iHashCode != 35394935) {
                    // Only an exact match after the hash test enters a branch. Other statuses,
                    // including unknown ones, do nothing and schedule no new poll.
                    if (iHashCode == 2066319421 && str.equals("FAILED")) {
                        // INTERNAL_PROCESSING_ERROR maps to its own message. Any other reason R is
                        // shown as "STATUS R".
                        if (Intrinsics.areEqual(mtnResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.payment_failed_title), payViaActivity.getString(R.string.internal_processing_error), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.payment_failed_title), payViaActivity.getString(R.string.msg_onsite_payment_failed, "STATUS " + mtnResponse.getReasonText()), false, null, null, 60);
                        }
                    }
                } else if (str.equals("PENDING")) {
                    // Amount 1500 yields "1500 XAF".
                    String strBuildAmountText = new StringBuilder().append(this.amount).append(" XAF").toString();
                    PayViaActivity payViaActivity2 = this.activity;
                    payViaActivity2.adController = new CompositeHandler(payViaActivity2, payViaActivity2.getGlideRequests(), this.externalId, strBuildAmountText);
                    Handler handler = this.activity.mainHandler;
                    if (handler != null) {
                        // Mode 1 makes ClaimPollRunnable treat the owner as a PayViaActivity. A
                        // null mainHandler ends the polling.
                        handler.postDelayed(new ClaimPollRunnable(this.activity, 1), 5000L);
                    }
                }
            } else if (str.equals("SUCCESSFUL")) {
                payViaActivity.isPaymentCompleted = true;
                // The flag is set before the flow starts, so a poll response arriving later is
                // ignored.
                PayViaActivity.startPaymentFlow$default(payViaActivity, mtnResponse.financialTransactionId, mtnResponse.externalId, this.referenceId, null, null, 0, this.activity.labOrderOption, null, 184);
            }
        }
        return Unit.INSTANCE;
    }
}
