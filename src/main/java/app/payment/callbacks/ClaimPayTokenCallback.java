/*
 * Turns a token from an earlier step into the next payment request on one of three claim screens.
 * invoke receives the token string and puts it, the stored amount, the payment number and the
 * activity into a PayReferenceCallback. It then passes that callback and the token to the screen's
 * static request method. The variant set at construction picks both the activity cast and the
 * static method that runs, so the activity passed in must be of the class that variant expects.
 */
package app.payment.callbacks;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import app.callbacks2.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimPayTokenCallback extends Lambda implements Function1 {
    // 0: institution payment, 1: promo code payment, otherwise insurance payment
    public final int variant;
    public final BaseActivity activity;
    public final PaymentNumber paymentNumber;
    public final int amount;

    /**
     * Insurance-only constructor: it fixes variant at 2, which falls to the default branch of
     * invoke, so there the activity is always treated as a ClaimInsurancePayViaActivity.
     */
    public ClaimPayTokenCallback(int amount, PaymentNumber paymentNumber, ClaimInsurancePayViaActivity activity) {
        super(1);
        this.variant = 2;
        this.activity = activity;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }

    /**
     * General constructor. With variant 0 the activity must be a ClaimInstitutionPayActivity and
     * with 1 a ClaimPromoCodePayActivity, or the cast in invoke throws ClassCastException.
     */
    public ClaimPayTokenCallback(BaseActivity activity, int amount, PaymentNumber paymentNumber, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
        this.amount = amount;
        this.paymentNumber = paymentNumber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast to String. It is both sent with the request and stored
                // inside the PayReferenceCallback for the next step.
                String accessToken = (String) obj;
                int i = this.amount;
                PaymentNumber paymentNumber = this.paymentNumber;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.activity;
                ClaimInstitutionPayActivity.requestPaymentToken(new PayReferenceCallback(claimInstitutionPayActivity, i, accessToken, paymentNumber, 0), claimInstitutionPayActivity, accessToken);
                break;
            case 1:
                String accessToken2 = (String) obj;
                int i2 = this.amount;
                PaymentNumber paymentNumber2 = this.paymentNumber;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.activity;
                ClaimPromoCodePayActivity.requestPaymentToken(new PayReferenceCallback(claimPromoCodePayActivity, i2, accessToken2, paymentNumber2, 1), claimPromoCodePayActivity, accessToken2);
                break;
            default:
                String accessToken3 = (String) obj;
                PaymentNumber paymentNumber3 = this.paymentNumber;
                int i3 = this.amount;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.activity;
                // Unlike the other two branches, this one calls requestAccessToken and gives
                // PayReferenceCallback its arguments in token, number, amount order with tag 2.
                ClaimInsurancePayViaActivity.requestAccessToken(new PayReferenceCallback(claimInsurancePayViaActivity, accessToken3, paymentNumber3, i3, 2), claimInsurancePayViaActivity, accessToken3);
                break;
        }
        return Unit.INSTANCE;
    }
}
