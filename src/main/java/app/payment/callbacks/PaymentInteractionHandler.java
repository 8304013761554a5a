/*
 * Handles a number chosen in the payment-number picker for an institution payment. It records the
 * number on the activity, shows a loading indicator and fetches a public key. The fetch continues
 * through a ClaimPayTokenCallback in mode 0, carrying the amount and the chosen number.
 */
package app.payment.callbacks;

import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentInteractionHandler extends Lambda implements Function1 {
    public final int $amount;
    public final ClaimInstitutionPayActivity $activity;

    public PaymentInteractionHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity, int amount) {
        super(1);
        this.$activity = claimInstitutionPayActivity;
        this.$amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentInteraction interaction = (PaymentInteraction) obj;
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        // Any other interaction type is ignored.
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentNumber paymentNumber = ((PaymentInteraction.NumberSelectedInteraction) interaction).paymentNumber;
            this.$activity.paymentNumber = paymentNumber;
            CommonUtilsKt.showActivityLoading(this.$activity, null, 0.0F, 3);
            // The number is stored on the activity before the request, so it is already set when
            // the callback runs.
            this.$activity.fetchPublicKey(new ClaimPayTokenCallback(this.$activity, this.$amount, paymentNumber, 0));
        }
        return Unit.INSTANCE;
    }
}
