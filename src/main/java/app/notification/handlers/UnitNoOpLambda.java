/*
 * Shared zero-argument function that does nothing and returns Unit; INSTANCE can be reused
 * wherever a no-op Function0 is needed.
 */
package app.notification.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitNoOpLambda extends Lambda implements Function0 {
    public static final UnitNoOpLambda INSTANCE = new UnitNoOpLambda(0);

    @Override 
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoOpLambda(int arity) {
        super(arity);
    }
}
