/*
 * A shared no-op, no-argument function returning Unit, used as the builder's default back-click
 * handler.
 */
package app.conversations;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyBackAction extends Lambda implements Function0 {
    public static final EmptyBackAction INSTANCE = new EmptyBackAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyBackAction(int arity) {
        super(arity);
    }
}
