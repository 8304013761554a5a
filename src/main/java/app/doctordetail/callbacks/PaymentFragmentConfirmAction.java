package app.doctordetail.callbacks;

/**
 * Default confirm handler for PaymentFragment; invoking it has no effect.
 */
public final class PaymentFragmentConfirmAction extends Xb.l_2 implements Wb.a_2 {
    public static final PaymentFragmentConfirmAction INSTANCE = new PaymentFragmentConfirmAction(0);

    public PaymentFragmentConfirmAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Jb.D_2.a;
    }
}
