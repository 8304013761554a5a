package app.payment.callbacks2;

import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same picker flow as PaymentNumberSelectHandler, but after a number is chosen it requests a
 * client token and continues with the given payment option.
 */
public final class PaymentOptionSelectHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final int amount;
    public final PaymentOption paymentOption;

    public PaymentOptionSelectHandler(ClaimPromoCodePayActivity activity, int amount, PaymentOption paymentOption) {
        super(1);
        this.activity = activity;
        this.amount = amount;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object value) {
        PaymentInteraction interaction = (PaymentInteraction) value;
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction selected = (PaymentInteraction.NumberSelectedInteraction) interaction;
            ClaimPromoCodePayActivity activity = this.activity;
            PaymentNumber paymentNumber = selected.paymentNumber;
            // Stored on the activity before the token request starts.
            activity.paymentNumber = paymentNumber;
            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
            PaymentOption paymentOption = this.paymentOption;
            int amount = this.amount;
            activity.requestClientToken(new AccessTokenHandler(activity, paymentNumber, amount, paymentOption));
        }
        return Unit.INSTANCE;
    }
}
