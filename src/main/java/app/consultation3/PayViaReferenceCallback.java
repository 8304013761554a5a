/*
 * Receives the reference id and external id returned by payment submission and stores both on the
 * regular pay screen. It then requests the MTN payment, with a PayViaMtnResponseHandler2 receiving
 * the replies.
 */
package app.consultation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.ixrevio.ui.consultation.PayViaActivity;

public final class PayViaReferenceCallback extends Lambda implements Function2 {
    public final PayViaActivity activity;
    public final String accessToken;
    public final String phoneNumber;
    public final double amount;

    public PayViaReferenceCallback(PayViaActivity payViaActivity, String str, String str2, double d10) {
        super(2);
        this.activity = payViaActivity;
        this.accessToken = str;
        this.phoneNumber = str2;
        this.amount = d10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "referenceId");
        Intrinsics.checkNotNullParameter(str2, "externalId");
        PayViaActivity payViaActivity = this.activity;
        // Both ids are written before the MTN request, so the activity holds them while replies
        // arrive.
        payViaActivity.referenceId = str;
        payViaActivity.externalId = str2;
        // The new reference id goes to the handler as its externalId, which the handler passes to
        // the payment flow on success. The value captured at construction is sent as the request's
        // last argument.
        payViaActivity.requestMtnPayment(new PayViaMtnResponseHandler2(payViaActivity, str, this.phoneNumber, this.amount), str, this.accessToken);
        return Unit.INSTANCE;
    }
}
