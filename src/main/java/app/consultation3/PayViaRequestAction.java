/*
 * No-argument action in PayViaActivity's Orange payment chain. It resets the activity's state and
 * sends the pay token to a PaymentRepository endpoint chosen by paymentFor. It then observes the
 * returned result with the activity as lifecycle owner. A PayViaResultHandler wraps a prepared
 * PayViaStartPaymentAction, so the payment starts only from the submit response.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;

import app.payment.PaymentRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Submits the Orange pay token to the backend, then starts the payment.
 */
public final class PayViaRequestAction extends Lambda implements Function0 {
    public final double $amount;
    public final PayViaActivity $activity;
    public final String $payToken;
    public final String $phone;
    public final String $xAuthToken;
    public final PaymentNumber $paymentNumber;

    public PayViaRequestAction(PayViaActivity payViaActivity, String str, String str2, String str3, double d4, PaymentNumber paymentNumber) {
        super(0);
        this.$activity = payViaActivity;
        this.$payToken = str;
        this.$phone = str2;
        this.$xAuthToken = str3;
        this.$amount = d4;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke() {
        PayViaStartPaymentAction payViaStartPaymentAction = new PayViaStartPaymentAction(this.$activity, this.$phone, this.$xAuthToken, this.$payToken, this.$amount, this.$paymentNumber);
        int i = PayViaActivity.REQUEST_CODE;
        PayViaActivity payViaActivity = this.$activity;
        // After resetState, paymentFor 0 sends the token to the consultation endpoint and any
        // other value sends it to the lab endpoint. Both use the activity's current accessToken.
        payViaActivity.resetState();
        // The start action is handed to the result handler, so it runs from the submit response
        // rather than here.
        (payViaActivity.paymentFor == 0 ? PaymentRepository.orangePayTokenCo(payViaActivity.accessToken, this.$payToken) : PaymentRepository.orangePayTokenLab(payViaActivity.accessToken, this.$payToken)).observe(payViaActivity, new PayViaActivity.ObserverCallbackAdapter(new PayViaResultHandler(payViaActivity, payViaStartPaymentAction, 1)));
        return Unit.INSTANCE;
    }
}
