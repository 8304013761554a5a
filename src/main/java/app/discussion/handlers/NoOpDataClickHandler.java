/*
 * A shared comment action handler that accepts any non-null event, does nothing with it, and
 * returns Unit.
 */
package app.discussion.handlers;

import app.comments.CommentActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDataClickHandler extends Lambda implements Function1 {
    public static final NoOpDataClickHandler INSTANCE = new NoOpDataClickHandler(1);

    @Override
    public final Object invoke(Object obj) {
        CommentActionEvent it = (CommentActionEvent) obj;
        // Null is still rejected, so passing null throws rather than being ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public NoOpDataClickHandler(int arity) {
        super(arity);
    }
}
