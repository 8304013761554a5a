package app.doctordetail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default onConfirm for PaymentFragment until another action is assigned; the shared instance's
 * invoke has no effect beyond returning Unit.
 */
public final class PaymentFragmentConfirmAction extends Lambda implements Function0 {
    public static final PaymentFragmentConfirmAction INSTANCE = new PaymentFragmentConfirmAction(0);

    public PaymentFragmentConfirmAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
