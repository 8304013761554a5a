/*
 * Receives an access token and stores it on PayViaActivity. It then validates the payment number's
 * MTN phone number as an account holder, and PayViaAccountCheckHandler decides what follows.
 */
package app.consultation3;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayViaTokenHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final PayViaActivity activity;
    public final PaymentNumber number;
    public final int amount;
    public final PaymentOption option;

    public PayViaTokenHandler(PayViaActivity payViaActivity, PaymentNumber paymentNumber, int i, PaymentOption paymentOption) {
        super(1);
        this.activity = payViaActivity;
        this.number = paymentNumber;
        this.amount = i;
        this.option = paymentOption;
    }

    @Override
    public final Object invoke(Object obj) {
        String accessToken = (String) obj;
        PayViaActivity payViaActivity = this.activity;
        // The token is stored before validation starts, so the activity holds it during the check.
        payViaActivity.accessToken = accessToken;
        String phoneNumber = this.number.mtnPhoneNumber();
        PaymentOption paymentOption = this.option;
        int i = this.amount;
        // The access token also fills the check handler's externalId slot, and from there it
        // reaches PayViaOptionSubmitter as its pay token.
        PayViaActivity.validateAccountHolder(payViaActivity, phoneNumber, accessToken, new PayViaAccountCheckHandler(payViaActivity, accessToken, i, paymentOption));
        return Unit.INSTANCE;
    }
}
