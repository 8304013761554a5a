package app.doctordetail.callbacks;

/**
 * Zero-argument action that does nothing; use the shared INSTANCE.
 */
public final class NoOpAction2 extends Xb.l_2 implements Wb.a_2 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2(0);

    public NoOpAction2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Jb.D_2.a;
    }
}
