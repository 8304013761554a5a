/*
 * Receives a string and starts the payment-token request for it on one of two screens. The same
 * string goes both to the token request and into the PaymentTokenAction passed as that request's
 * callback, together with the amount and the payment number.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentLauncher extends Lambda implements Function1 {
    public final int $amount;
    public final BaseActivity $holder;
    public final PaymentNumber $paymentNumber;
    /**
     * Forwarded as 0 for case 0 and as 1 for any other id, so PaymentTokenAction takes the branch
     * for the same screen.
     */
    public final int $caseId;

    public PaymentLauncher(BaseActivity baseActivity, int n2, PaymentNumber paymentNumber, int n3) {
        super(1);
        this.$caseId = n3;
        this.$holder = baseActivity;
        this.$amount = n2;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$caseId) {
            case 0: {
                String string2 = (String) o;
                int n4 = this.$amount;
                PaymentNumber paymentNumber = this.$paymentNumber;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.$holder;
                // The holder is cast to the institution screen. Building this object with a
                // promo-code screen and case 0 fails here with ClassCastException.
                ClaimInstitutionPayActivity.requestPaymentToken(new PaymentTokenAction(claimInstitutionPayActivity, n4, string2, paymentNumber, 0), claimInstitutionPayActivity, string2);
                return Unit.INSTANCE;
            }
            default: {
                String string2 = (String) o;
                int n4 = this.$amount;
                PaymentNumber paymentNumber = this.$paymentNumber;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.$holder;
                ClaimPromoCodePayActivity.requestPaymentToken(new PaymentTokenAction(claimPromoCodePayActivity, n4, string2, paymentNumber, 1), claimPromoCodePayActivity, string2);
                return Unit.INSTANCE;
            }
        }
    }

}
