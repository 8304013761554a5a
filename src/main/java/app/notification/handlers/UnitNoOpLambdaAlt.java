/*
 * Zero-argument function that ignores any call and returns Unit; the single INSTANCE serves
 * callers that need an empty Function0.
 */
package app.notification.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitNoOpLambdaAlt extends Lambda implements Function0 {
    public static final UnitNoOpLambdaAlt INSTANCE = new UnitNoOpLambdaAlt(0);

    @Override 
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoOpLambdaAlt(int arity) {
        super(arity);
    }
}
