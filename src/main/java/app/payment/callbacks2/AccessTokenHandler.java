package app.payment.callbacks2;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the access token, stores it on the activity, then checks the account holder of the
 * selected number's MTN phone number.
 */
public final class AccessTokenHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final PaymentNumber paymentNumber;
    public final int amount;
    public final PaymentOption paymentOption;

    public AccessTokenHandler(ClaimPromoCodePayActivity activity, PaymentNumber paymentNumber, int amount, PaymentOption paymentOption) {
        super(1);
        this.activity = activity;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object value) {
        String accessToken = (String) value;
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        ClaimPromoCodePayActivity activity = this.activity;
        activity.accessToken = accessToken;
        String phoneNumber = paymentNumber.mtnPhoneNumber();
        // The same token is passed straight on to the account check.
        ClaimPromoCodePayActivity.validateAccountHolder(activity, phoneNumber, accessToken, new ClaimAccountCheckHandler(activity, amount, accessToken, paymentOption));
        return Unit.INSTANCE;
    }
}
