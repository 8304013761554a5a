/*
 * Provides a one-argument Kotlin function, shared through INSTANCE, that accepts any value and
 * returns Unit without acting on it.
 */
package app.article.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores the comment action event it receives.
 */
public final class EmptyResultHandler extends Lambda implements Function1 {
    public static final EmptyResultHandler INSTANCE = new EmptyResultHandler(1);

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public EmptyResultHandler(int arity) {
        super(arity);
    }
}
