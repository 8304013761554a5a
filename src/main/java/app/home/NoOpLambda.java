/*
 * Zero-argument function that does nothing and returns Unit. There are two shared instances,
 * variant 0 and variant 1. The variant is stored, but every variant returns the same result.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    public final int variant;

    public static final NoOpLambda INSTANCE = new NoOpLambda(0, 0);
    public static final NoOpLambda INSTANCE2 = new NoOpLambda(0, 1);

    public NoOpLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
