package app.payment.callbacks2;

import app.payment.callbacks.PaymentLauncher;
import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the number picker on the claim screen; only a selected number continues, other
 * interactions do nothing.
 */
public final class PaymentNumberSelectHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final int amount;

    public PaymentNumberSelectHandler(ClaimPromoCodePayActivity activity, int amount) {
        super(1);
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object value) {
        PaymentInteraction interaction = (PaymentInteraction) value;
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction selected = (PaymentInteraction.NumberSelectedInteraction) interaction;
            ClaimPromoCodePayActivity activity = this.activity;
            PaymentNumber paymentNumber = selected.paymentNumber;
            // The chosen number is kept on the activity, then loading shows while the public key
            // is fetched for the payment.
            activity.paymentNumber = paymentNumber;
            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
            activity.fetchPublicKey(new PaymentLauncher(activity, amount, paymentNumber, 1));
        }
        return Unit.INSTANCE;
    }
}
