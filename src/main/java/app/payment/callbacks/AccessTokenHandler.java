/*
 * A one-argument callback that receives an access token and starts the account-holder check for
 * one of two payment screens. Variant 0 casts the stored activity to ClaimInstitutionPayActivity,
 * and any other value casts it to PayViaActivity. The variant must therefore match the activity
 * passed in, or the cast throws ClassCastException. In both branches the token goes to
 * validateAccountHolder together with the payment number's mtnPhoneNumber. It also goes to an
 * AccountHolderCheck that carries the amount and payment option on to the next step.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenHandler extends Lambda implements Function1 {
    public final int variant;
    public final BaseActivity activity;
    public final PaymentNumber paymentNumber;
    public final PaymentOption paymentOption;
    public final int amount;

    public AccessTokenHandler(BaseActivity baseActivity, PaymentNumber paymentNumber, int amount, PaymentOption paymentOption, int variant) {
        super(1);
        this.variant = variant;
        this.activity = baseActivity;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = obj;
        switch (this.variant) {
            case 0:
                String accessToken = (String) value;
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.activity;
                // The token is written to the activity as well as passed along, so the activity
                // field and the chained callbacks hold the same token.
                claimInstitutionPayActivity.accessToken = accessToken;
                ClaimInstitutionPayActivity.validateAccountHolder(claimInstitutionPayActivity, this.paymentNumber.mtnPhoneNumber(), accessToken, new AccountHolderCheck(claimInstitutionPayActivity, this.amount, accessToken, this.paymentOption));
                return Unit.INSTANCE;
            default:
                String payAccessToken = (String) value;
                Intrinsics.checkNotNullParameter(payAccessToken, "accessToken");
                PayViaActivity payViaActivity = (PayViaActivity) this.activity;
                payViaActivity.accessToken = payAccessToken;
                PayViaActivity.validateAccountHolder(payViaActivity, this.paymentNumber.mtnPhoneNumber(), payAccessToken, new AccountHolderCheck(payViaActivity, payAccessToken, this.amount, this.paymentOption));
                return Unit.INSTANCE;
        }
    }
}
