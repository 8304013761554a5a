package app.payment.callbacks;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

/**
 * First step of the institution chain. It receives an access token and requests a pay token. The
 * token travels in a PaymentTokenCallback so the next step has both.
 */
public final class AccessTokenCallback extends Xb.l_2 implements Wb.l_2 {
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
        Xb.k_2.f(accessToken, "accessToken");
        ClaimInstitutionPayActivity.requestPaymentToken(new PaymentTokenCallback(this.$activity, this.$amount, accessToken, this.$paymentNumber), this.$activity, accessToken);
        return Jb.D_2.a;
    }
}
