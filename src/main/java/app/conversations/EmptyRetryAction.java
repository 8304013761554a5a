/*
 * A shared no-op, no-argument function returning Unit, serving as the builder's default
 * retry-click handler.
 */
package app.conversations;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyRetryAction extends Lambda implements Function0 {
    public static final EmptyRetryAction INSTANCE = new EmptyRetryAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }


    public EmptyRetryAction(int arity) {
        super(arity);
    }
}
