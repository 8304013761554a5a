/*
 * Singleton one-argument Kotlin function that accepts a CommentActionEvent and does nothing with
 * it; the cast and null check still throw for a non-event or a null argument.
 */
package app.discussion.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.comments.CommentActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTokenCallback extends Lambda implements Function1 {
    public static final NoOpTokenCallback INSTANCE = new NoOpTokenCallback(1);

    @Override
    public final Object invoke(Object obj) {
        CommentActionEvent action = (CommentActionEvent) obj;
        Intrinsics.checkNotNullParameter(action, "it");
        return Unit.INSTANCE;
    }

    public NoOpTokenCallback(int arity) {
        super(arity);
    }
}
