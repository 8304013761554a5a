/*
 * First step of the pay-via chain: when invoked it asks the activity to fetch an access token and
 * passes it a PayViaAccessTokenAction carrying the amount and payment number, which runs with the
 * token once it arrives.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayViaStartAction extends Lambda implements Function0 {
    public final PayViaActivity activity;
    public final double amount;
    public final PaymentNumber paymentNumber;

    public PayViaStartAction(PayViaActivity payViaActivity, double d, PaymentNumber paymentNumber2) {
        super(0);
        this.activity = payViaActivity;
        this.amount = d;
        this.paymentNumber = paymentNumber2;
    }

    @Override
    public final Object invoke() {
        double amount = this.amount;
        PaymentNumber paymentNumber = this.paymentNumber;
        PayViaActivity activity = this.activity;
        PayViaAccessTokenAction payViaAccessTokenAction;
        payViaAccessTokenAction = new PayViaAccessTokenAction(activity, amount, paymentNumber);
        // Nothing else happens here; all further work waits on the token callback.
        activity.fetchAccessToken(payViaAccessTokenAction);
        return Unit.INSTANCE;
    }
}
