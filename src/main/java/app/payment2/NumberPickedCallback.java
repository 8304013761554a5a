package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The number sheet's callback for a screen whose step takes the number itself: the number picked,
 * out of the sheet's NumberSelectedInteraction, goes on to the step.
 */
public final class NumberPickedCallback extends Lambda implements Function1 {
    public final Function1 step;

    public NumberPickedCallback(Function1 step) {
        super(1);
        this.step = step;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.step.invoke(((PaymentInteraction.NumberSelectedInteraction) obj).paymentNumber);
    }
}
