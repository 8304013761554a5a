package app.notification.handlers;

/**
 * Behaves like UnitNoOpLambda but is its own shared instance; invoke has no side effects.
 */
public final class UnitNoOpLambdaAlt extends Xb.l_2 implements Wb.a_2 {
    public static final UnitNoOpLambdaAlt INSTANCE = new UnitNoOpLambdaAlt(0);

    @Override 
    public final Object invoke() {
        return Jb.D_2.a;
    }

    public UnitNoOpLambdaAlt(int arity) {
        super(arity);
    }
}
