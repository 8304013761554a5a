package app.doctordetail.callbacks;

/**
 * Default cancel handler for PaymentFragment; invoking it has no effect.
 */
public final class PaymentFragmentCancelAction extends Xb.l_2 implements Wb.a_2 {
    public static final PaymentFragmentCancelAction INSTANCE = new PaymentFragmentCancelAction(0);

    public PaymentFragmentCancelAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Jb.D_2.a;
    }
}
