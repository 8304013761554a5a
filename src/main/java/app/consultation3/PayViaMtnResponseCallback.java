/*
 * Processes a payment request status reply for PayViaActivity, as set up by the non-zero mode of
 * PayViaTokenCallback, and ignores replies once isCompleted is true. SUCCESSFUL sets that flag and
 * completes the payment with the transaction ids, the stored reference and "complete". PENDING
 * builds the waiting handler and schedules PayViaPollRunnable mode 0, which calls
 * pollPaymentStatus, five seconds later. FAILED shows an alert chosen by the reason text.
 */
package app.consultation3;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.faq.binding.GlideRequests;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayViaMtnResponseCallback extends Lambda implements Function1 {

    public final PayViaActivity activity;

    /**
     * Passed to completePayment as its third argument on success.
     */
    public final String referenceId;

    /**
     * Used only for the waiting handler on PENDING, together with the amount.
     */
    public final String externalId;

    public final int amount;

    public PayViaMtnResponseCallback(PayViaActivity payViaActivity, String str, String str2, int i) {
        super(1);
        this.activity = payViaActivity;
        this.referenceId = str;
        this.externalId = str2;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse2 = (MTNGetPaymentRequestResponse) obj;
        Intrinsics.checkNotNullParameter(mTNGetPaymentRequestResponse2, "mtnResponse");
        PayViaActivity payViaActivity = this.activity;
        if (!payViaActivity.isCompleted) {
            String str = mTNGetPaymentRequestResponse2.status;
            // Each hash comparison is followed by an equals check on the literal, so a different
            // status with the same hash still matches no branch; unknown statuses do nothing.
            int hashCode = str.hashCode();
            if (hashCode != -248539494) {
                if (hashCode != 35394935) {
                    if (hashCode == 2066319421 && str.equals("FAILED")) {
                        // An INTERNAL_PROCESSING_ERROR reason gets a fixed message; any other
                        // reason is shown formatted, e.g. reason X gives "STATUS X", and a null
                        // reason gives "STATUS null".
                        if (Intrinsics.areEqual(mTNGetPaymentRequestResponse2.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952631), payViaActivity.getString(2131952830), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952631), payViaActivity.getString(2131952829, "STATUS " + mTNGetPaymentRequestResponse2.getReasonText()), false, null, null, 60);
                        }
                    }
                } else if (str.equals("PENDING")) {
                    GlideRequests glideRequests = payViaActivity.getGlideRequests();
                    // The amount gets a " XAF" suffix, e.g. 1500 becomes "1500 XAF".
                    payViaActivity.compositeHandler = new CompositeHandler(payViaActivity, glideRequests, this.externalId, new StringBuilder().append(this.amount).append(" XAF").toString());
                    Handler handler = payViaActivity.mainHandler;
                    if (handler != null) {
                        handler.postDelayed(new PayViaPollRunnable(payViaActivity, 0), 5000);
                    }
                }
            } else if (str.equals("SUCCESSFUL")) {
                // The flag is set before completePayment, so replies arriving during completion
                // are ignored.
                payViaActivity.isCompleted = true;
                PayViaActivity.completePayment$default(payViaActivity, mTNGetPaymentRequestResponse2.financialTransactionId, mTNGetPaymentRequestResponse2.externalId, this.referenceId, (String) null, (String) null, 0, payViaActivity.paymentFor, "complete", 56);
            }
        }
        return Unit.INSTANCE;
    }
}
