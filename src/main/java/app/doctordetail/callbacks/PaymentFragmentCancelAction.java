package app.doctordetail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default onCancel for PaymentFragment: a shared, stateless no-argument lambda whose invoke does
 * nothing but return Unit.
 */
public final class PaymentFragmentCancelAction extends Lambda implements Function0 {
    public static final PaymentFragmentCancelAction INSTANCE = new PaymentFragmentCancelAction(0);

    public PaymentFragmentCancelAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
