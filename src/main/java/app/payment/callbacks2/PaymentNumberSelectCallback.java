/*
 * Reacts to a payment interaction. For a NumberSelectedInteraction, the chosen number is saved as
 * activity.paymentNumber, a loading indicator is shown, and fetchPublicKey starts with a
 * CommentOptionHandler carrying the option index and that number. Every other interaction type is
 * ignored and Unit is returned.
 */
package app.payment.callbacks2;

import app.discussion.handlers.CommentOptionHandler;
import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentNumberSelectCallback extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final int optionIndex;

    public PaymentNumberSelectCallback(ClaimPromoCodePayActivity activity, int optionIndex) {
        super(1);
        this.activity = activity;
        this.optionIndex = optionIndex;
    }

    @Override
    public Object invoke(Object value) {
        PaymentInteraction interaction = (PaymentInteraction) value;
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction selected = (PaymentInteraction.NumberSelectedInteraction) interaction;
            ClaimPromoCodePayActivity activity = this.activity;
            PaymentNumber number = selected.paymentNumber;
            // The number is stored on the activity before the key request starts, so it is already
            // set whenever the CommentOptionHandler is called.
            activity.paymentNumber = number;
            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
            activity.fetchPublicKey(new CommentOptionHandler(activity, this.optionIndex, number));
        }

        return Unit.INSTANCE;
    }
}
