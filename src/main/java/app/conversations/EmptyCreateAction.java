/*
 * A shared no-op, no-argument function returning Unit; the builder uses it as the default for the
 * create-conversation click.
 */
package app.conversations;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyCreateAction extends Lambda implements Function0 {
    public static final EmptyCreateAction INSTANCE = new EmptyCreateAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }


    public EmptyCreateAction(int arity) {
        super(arity);
    }
}
