package app.payment.callbacks;

import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

/**
 * Only a NumberSelectedInteraction is acted on; every other interaction is ignored.
 */
public final class PaymentInteractionHandler extends Xb.l_2 implements Wb.l_2 {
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
        Xb.k_2.f(interaction, "interaction");
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentNumber paymentNumber = ((PaymentInteraction.NumberSelectedInteraction) interaction).paymentNumber;
            // The chosen number is stored on the activity before the loading view appears and the
            // public key request starts.
            this.$activity.paymentNumber = paymentNumber;
            CommonUtilsKt.showActivityLoading(this.$activity, null, 0.0F, 3);
            this.$activity.fetchPublicKey(new ClaimPayTokenCallback(this.$activity, this.$amount, paymentNumber, 0));
        }
        return Jb.D_2.a;
    }
}
