/*
 * A shared no-op, no-argument function returning Unit, which the builder installs as its default
 * failure-retry handler.
 */
package app.conversations;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyFailureRetryAction extends Lambda implements Function0 {
    public static final EmptyFailureRetryAction INSTANCE = new EmptyFailureRetryAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }


    public EmptyFailureRetryAction(int arity) {
        super(arity);
    }
}
