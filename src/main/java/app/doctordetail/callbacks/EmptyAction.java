package app.doctordetail.callbacks;

/**
 * Zero-argument action that does nothing; use the shared INSTANCE.
 */
public final class EmptyAction extends Xb.l_2 implements Wb.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Jb.D_2.a;
    }
}
