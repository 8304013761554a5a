/*
 * Zero-argument function that does nothing and returns Unit. INSTANCE is a shared arity-0
 * instance, and DispatchLambda runs one as its failure action.
 */
package extras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
