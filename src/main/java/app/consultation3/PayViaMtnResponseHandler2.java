/*
 * Turns one MTN status reply on the regular pay screen into UI and flow changes. SUCCESSFUL starts
 * the payment flow with the financial transaction id, the reply's external id and the id captured
 * at construction. FAILED shows an alert. PENDING rebuilds the progress view and schedules an
 * ActivityTaskRunner after 5 seconds. Statuses other than these three do nothing.
 */
package app.consultation3;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.chat.CompositeHandler;
import app.faq.binding.GlideRequests;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.ui.callbacks.ActivityTaskRunner;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.ixrevio.ui.consultation.PayViaActivity;

/**
 * Handles one MTN payment status reply on the regular pay screen. isCompleted is the guard that
 * stops replies being handled after a success.
 */
public final class PayViaMtnResponseHandler2 extends Lambda implements Function1 {
    public final PayViaActivity activity;
    public final String externalId;
    public final String phoneNumber;
    public final double amount;

    public PayViaMtnResponseHandler2(PayViaActivity payViaActivity, String str, String str2, double d10) {
        super(1);
        this.activity = payViaActivity;
        this.externalId = str;
        this.phoneNumber = str2;
        this.amount = d10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) obj;
        Intrinsics.checkNotNullParameter(mTNGetPaymentRequestResponse, "mtnResponse");
        PayViaActivity payViaActivity = this.activity;
        if (!payViaActivity.isCompleted) {
            String status = mTNGetPaymentRequestResponse.status;
            int hashCode = status.hashCode();
            // Nested hash tests pick the branch and equals confirms it. A string with a matching
            // hash but different text falls through with no effect.
            if (hashCode != 35394935) {
                if (hashCode != -248539494) {
                    if (hashCode == 2066319421 && status.equals("FAILED")) {
                        // INTERNAL_PROCESSING_ERROR gets a fixed message. Any other reason is
                        // shown as "STATUS " plus the reason text, and a null reason prints as
                        // "STATUS null".
                        if (Intrinsics.areEqual(mTNGetPaymentRequestResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            String string = payViaActivity.getString(2131952631);
                            String string2 = payViaActivity.getString(2131952830);
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, string, string2, false, null, null, 60);
                        } else {
                            String string3 = payViaActivity.getString(2131952631);
                            String string4 = payViaActivity.getString(2131952829, "STATUS " + mTNGetPaymentRequestResponse.getReasonText());
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, string3, string4, false, null, null, 60);
                        }
                    }
                } else if (status.equals("SUCCESSFUL")) {
                    // Set before the flow starts, so replies arriving afterwards are dropped by
                    // the check above.
                    payViaActivity.isCompleted = true;
                    // Mask 248 is bits 3 to 7 (8+16+32+64+128). So the two nulls, the two zeros
                    // and the final null all take their defaults.
                    PayViaActivity.startPaymentFlow$default(payViaActivity, mTNGetPaymentRequestResponse.financialTransactionId, mTNGetPaymentRequestResponse.externalId, this.externalId, null, null, 0, 0, null, 248);
                }
            } else if (status.equals("PENDING")) {
                GlideRequests glideRequests = payViaActivity.getGlideRequests();
                String str = this.phoneNumber;
                StringBuilder sb2 = new StringBuilder();
                // StringBuilder.append(double) writes the double form, so an amount of 1500 shows
                // as "1500.0 XAF".
                sb2.append(this.amount);
                sb2.append(" XAF");
                payViaActivity.adController = new CompositeHandler(payViaActivity, glideRequests, str, sb2.toString());
                Handler handler = payViaActivity.mainHandler;
                // No follow-up check is scheduled when mainHandler is null.
                if (handler != null) {
                    handler.postDelayed(new ActivityTaskRunner(payViaActivity, 19), 5000L);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
