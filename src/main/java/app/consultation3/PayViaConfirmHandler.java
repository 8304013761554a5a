/*
 * Two-argument callback that stores the reference id and the external id on PayViaActivity, then
 * asks the activity for an access token. It passes the payment tag and an MtnPollHandler built for
 * this reference id, the method string and the amount.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PayViaConfirmHandler extends Lambda implements Function2 {
    public final PayViaActivity activity;
    public final int amount;
    public final String method;
    public final String paymentTag;

    public PayViaConfirmHandler(PayViaActivity payViaActivity, String paymentTag, String method, int amount) {
        super(2);
        this.activity = payViaActivity;
        this.paymentTag = paymentTag;
        this.method = method;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String referenceId = (String) obj;
        String externalId = (String) obj2;
        PayViaActivity payViaActivity = this.activity;
        // MtnResponseHandler later reads referenceId from the activity, and OrangePayStatusHandler
        // later reads externalId.
        payViaActivity.referenceId = referenceId;
        payViaActivity.externalId = externalId;
        payViaActivity.requestAccessToken(new MtnPollHandler(payViaActivity, referenceId, this.method, this.amount), referenceId, this.paymentTag);
        return Unit.INSTANCE;
    }
}
