package app.notification.handlers;

/**
 * Single shared zero-argument callback; invoke has no side effects.
 */
public final class UnitNoOpLambda extends Xb.l_2 implements Wb.a_2 {
    public static final UnitNoOpLambda INSTANCE = new UnitNoOpLambda(0);

    @Override 
    public final Object invoke() {
        return Jb.D_2.a;
    }

    public UnitNoOpLambda(int arity) {
        super(arity);
    }
}
