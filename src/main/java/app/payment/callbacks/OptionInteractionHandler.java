/*
 * Handles the user's choice in a payment-number picker for an institution payment. It stores the
 * chosen number on the activity, shows a loading indicator and requests a client token. The
 * request continues through an AccessTokenHandler2 in mode 0, carrying the same amount and payment
 * option.
 */
package app.payment.callbacks;

import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionInteractionHandler extends Lambda implements Function1 {
    public final int $amount;
    public final ClaimInstitutionPayActivity $activity;
    public final PaymentOption $paymentOption;

    public OptionInteractionHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity, int amount, PaymentOption paymentOption) {
        super(1);
        this.$activity = claimInstitutionPayActivity;
        this.$amount = amount;
        this.$paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentInteraction interaction = (PaymentInteraction) obj;
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        // Interactions of any other kind are ignored and return Unit with no side effects.
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentNumber paymentNumber = ((PaymentInteraction.NumberSelectedInteraction) interaction).paymentNumber;
            this.$activity.paymentNumber = paymentNumber;
            CommonUtilsKt.showActivityLoading(this.$activity, null, 0.0F, 3);
            // Mode 0 makes the handler cast back to ClaimInstitutionPayActivity, which matches the
            // activity passed here.
            this.$activity.requestClientToken(new AccessTokenHandler2(this.$activity, paymentNumber, this.$amount, this.$paymentOption, 0));
        }
        return Unit.INSTANCE;
    }
}
