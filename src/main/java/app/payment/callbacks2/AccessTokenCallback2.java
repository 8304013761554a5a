/*
 * Receives the access token for the chosen payment number and moves the payment chain on. It
 * stores the token on the activity, then calls verifyOrangePayment with the number's
 * mtnPhoneNumber and that token. It hands over an AccountValidationCallback that carries the
 * option index, the token and the payment option. PaymentOptionSelectCallback creates it when a
 * number is picked.
 */
package app.payment.callbacks2;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenCallback2 extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final PaymentNumber paymentNumber;
    public final int index;
    public final PaymentOption paymentOption;

    public AccessTokenCallback2(ClaimPromoCodePayActivity activity, PaymentNumber paymentNumber, int index, PaymentOption paymentOption) {
        super(1);
        this.activity = activity;
        this.paymentNumber = paymentNumber;
        this.index = index;
        this.paymentOption = paymentOption;
    }

    @Override
    public Object invoke(Object value) {
        String accessToken = (String) value;
        ClaimPromoCodePayActivity activity = this.activity;
        // The token is kept on the activity before verification starts, so it stays available
        // there after this callback returns.
        activity.accessToken = accessToken;
        String mtnPhoneNumber = this.paymentNumber.mtnPhoneNumber();
        ClaimPromoCodePayActivity.verifyOrangePayment(activity, mtnPhoneNumber, accessToken, new AccountValidationCallback(activity, this.index, accessToken, this.paymentOption));
        return Unit.INSTANCE;
    }
}
