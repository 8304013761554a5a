/*
 * Starts the option payment path once the user picks a number. For a NumberSelectedInteraction it
 * stores the number as activity.paymentNumber, shows a loading indicator and calls
 * requestClientToken with an AccessTokenCallback2. That callback goes on to account verification
 * and AccountValidationCallback. Other interaction types are ignored. PaymentNumberSelectCallback
 * fetches a public key instead; this path requests a client token first.
 */
package app.payment.callbacks2;

import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentOptionSelectCallback extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final PaymentOption paymentOption;
    public final int optionIndex;

    public PaymentOptionSelectCallback(ClaimPromoCodePayActivity activity, int optionIndex, PaymentOption paymentOption) {
        super(1);
        this.activity = activity;
        this.optionIndex = optionIndex;
        this.paymentOption = paymentOption;
    }

    @Override
    public Object invoke(Object value) {
        PaymentInteraction interaction = (PaymentInteraction) value;
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction selected = (PaymentInteraction.NumberSelectedInteraction) interaction;
            ClaimPromoCodePayActivity activity = this.activity;
            PaymentNumber number = selected.paymentNumber;
            activity.paymentNumber = number;
            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
            // The option index and option are carried unchanged through the token and validation
            // steps to the final payment request.
            activity.requestClientToken(new AccessTokenCallback2(activity, number, this.optionIndex, this.paymentOption));
        }

        return Unit.INSTANCE;
    }
}
