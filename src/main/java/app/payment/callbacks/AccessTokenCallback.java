/*
 * Links the access-token step to the payment-token step of an institution payment. When a token
 * arrives, it asks the activity for a payment token and passes a PaymentTokenCallback that carries
 * the same activity, amount and selected number, plus the new token.
 */
package app.payment.callbacks;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenCallback extends Lambda implements Function1 {
    public final int $amount;
    public final ClaimInstitutionPayActivity $activity;
    public final PaymentNumber $paymentNumber;

    public AccessTokenCallback(ClaimInstitutionPayActivity claimInstitutionPayActivity, int amount, PaymentNumber paymentNumber) {
        super(1);
        this.$activity = claimInstitutionPayActivity;
        this.$amount = amount;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        String accessToken = (String) obj;
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // The token goes both into the request and into the next callback, so the payment-token
        // step receives it without reading it from the activity.
        ClaimInstitutionPayActivity.requestPaymentToken(new PaymentTokenCallback(this.$activity, this.$amount, accessToken, this.$paymentNumber), this.$activity, accessToken);
        return Unit.INSTANCE;
    }
}
