/*
 * Two-argument callback that receives an auth token and a pay token. It submits a
 * PaymentOptionRequestCallback through runPaymentStep, carrying the stored reference id, payment
 * number and amount.
 */
package app.consultation3;

import app.payment.callbacks2.PaymentOptionRequestCallback;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PayViaNumberSubmitter extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final PayViaActivity activity;
    public final String referenceId;
    public final PaymentNumber number;
    public final int amount;

    public PayViaNumberSubmitter(PayViaActivity payViaActivity, String str, PaymentNumber paymentNumber, int i) {
        super(2);
        this.activity = payViaActivity;
        this.referenceId = str;
        this.number = paymentNumber;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is taken as the X-Auth token and the second as the pay token.
        // Anything other than a String in either slot causes ClassCastException.
        String xAuthToken = (String) obj;
        String payToken = (String) obj2;
        PayViaActivity payViaActivity = this.activity;
        payViaActivity.runPaymentStep(new PaymentOptionRequestCallback(payViaActivity, payToken, this.referenceId, xAuthToken, this.number, this.amount));
        return Unit.INSTANCE;
    }
}
