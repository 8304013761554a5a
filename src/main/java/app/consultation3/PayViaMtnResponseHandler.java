/*
 * Processes a payment request status reply for PayViaActivity and ignores replies once isCompleted
 * is true. SUCCESSFUL sets the flag and completes the payment with the transaction ids and the
 * stored reference, passing null where PayViaMtnResponseCallback passes "complete". PENDING builds
 * the waiting handler and schedules PayViaHintTipRunnable with mode 1 five seconds later. FAILED
 * shows an alert chosen by the reason text.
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

public final class PayViaMtnResponseHandler extends Lambda implements Function1 {

    public final PayViaActivity activity;

    /**
     * Forwarded to completePayment as the reference on success.
     */
    public final String referenceId;

    public final String externalId;

    public final int amount;

    public PayViaMtnResponseHandler(PayViaActivity payViaActivity, String str, String str2, int i) {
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
            // Hash checks only narrow the choice and the equals call on the literal decides; a
            // status matching none of the three leaves the screen unchanged.
            int hashCode = str.hashCode();
            if (hashCode != -248539494) {
                if (hashCode != 35394935) {
                    if (hashCode == 2066319421 && str.equals("FAILED")) {
                        // INTERNAL_PROCESSING_ERROR maps to its own fixed message; other reasons
                        // appear as "STATUS " followed by the reason text.
                        if (Intrinsics.areEqual(mTNGetPaymentRequestResponse2.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952631), payViaActivity.getString(2131952830), false, null, null, 60);
                        } else {
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(2131952631), payViaActivity.getString(2131952829, "STATUS " + mTNGetPaymentRequestResponse2.getReasonText()), false, null, null, 60);
                        }
                    }
                } else if (str.equals("PENDING")) {
                    GlideRequests glideRequests = payViaActivity.getGlideRequests();
                    // externalId and the amount with " XAF" go to the handler, e.g. amount 500
                    // gives "500 XAF".
                    payViaActivity.compositeHandler = new CompositeHandler(payViaActivity, glideRequests, this.externalId, new StringBuilder().append(this.amount).append(" XAF").toString());
                    Handler handler = payViaActivity.mainHandler;
                    if (handler != null) {
                        // Nothing is scheduled when mainHandler is null; otherwise the delay is
                        // 5000 ms.
                        handler.postDelayed(new PayViaHintTipRunnable(payViaActivity, 1), 5000);
                    }
                }
            } else if (str.equals("SUCCESSFUL")) {
                // Setting the flag first makes this success final: later replies stop at the guard
                // above.
                payViaActivity.isCompleted = true;
                PayViaActivity.completePayment$default(payViaActivity, mTNGetPaymentRequestResponse2.financialTransactionId, mTNGetPaymentRequestResponse2.externalId, this.referenceId, (String) null, (String) null, 0, payViaActivity.paymentFor, (String) null, 184);
            }
        }
        return Unit.INSTANCE;
    }
}
