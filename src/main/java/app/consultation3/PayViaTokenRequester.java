/*
 * Receives an access token and asks PayViaActivity to request a payment token with it. A
 * PayCallbackDispatcher carries the token, payment number and amount to the next step.
 */
package app.consultation3;

import app.payment.callbacks.PayCallbackDispatcher;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayViaTokenRequester extends Lambda<Object> implements Function1<Object, Object> {
    public final PayViaActivity activity;
    public final PaymentNumber number;
    public final int amount;

    public PayViaTokenRequester(PayViaActivity payViaActivity, PaymentNumber paymentNumber, int i) {
        super(1);
        this.activity = payViaActivity;
        this.number = paymentNumber;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String accessToken = (String) obj;
        PayViaActivity payViaActivity = this.activity;
        // The dispatcher is passed first and the activity second. The token goes both to the
        // request and to the dispatcher.
        PayViaActivity.requestPaymentToken(new PayCallbackDispatcher(payViaActivity, accessToken, this.number, this.amount), payViaActivity, accessToken);
        return Unit.INSTANCE;
    }
}
