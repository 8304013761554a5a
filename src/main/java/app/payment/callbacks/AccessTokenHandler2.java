/*
 * Takes an access token and, depending on mode, starts the next step on one of two activities.
 * Each time it chains an AccountHolderCallback, which is later told whether the account holder is
 * valid. The stored BaseActivity is cast to the concrete type that the mode implies. The mode
 * given to the constructor must therefore match the activity, or the cast throws
 * ClassCastException.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenHandler2 extends Lambda implements Function1 {
    // 0: institution payment, otherwise insurance claim payment
    public final int mode;
    public final BaseActivity $activity;
    public final PaymentNumber $paymentNumber;
    public final int $amount;
    public final PaymentOption $paymentOption;

    public AccessTokenHandler2(BaseActivity activity, PaymentNumber paymentNumber, int amount, PaymentOption paymentOption, int mode) {
        super(1);
        this.mode = mode;
        this.$activity = activity;
        this.$paymentNumber = paymentNumber;
        this.$amount = amount;
        this.$paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String accessToken = (String) obj;
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.$activity;
                // The token is kept on the activity as well as passed on, so the activity still
                // holds it after this callback returns.
                claimInstitutionPayActivity.accessToken = accessToken;
                // The number sent is the value of the selected payment number's mtnPhoneNumber().
                // The amount and payment option travel only inside the chained callback.
                ClaimInstitutionPayActivity.launchFlutterwavePayment(claimInstitutionPayActivity, this.$paymentNumber.mtnPhoneNumber(), accessToken, new AccountHolderCallback(claimInstitutionPayActivity, this.$amount, accessToken, this.$paymentOption));
                return Unit.INSTANCE;
            }
            default: {
                String accessToken = (String) obj;
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.$activity;
                claimInsurancePayViaActivity.partnerName = accessToken;
                // This is the same chaining for the insurance claim flow. It uses the
                // AccountHolderCallback constructor that takes the token before the amount, which
                // fixes that callback's mode to 1.
                ClaimInsurancePayViaActivity.checkPaymentStatus(claimInsurancePayViaActivity, this.$paymentNumber.mtnPhoneNumber(), accessToken, new AccountHolderCallback(claimInsurancePayViaActivity, accessToken, this.$amount, this.$paymentOption));
                return Unit.INSTANCE;
            }
        }
    }
}
