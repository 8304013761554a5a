/*
 * A stateless one-argument callback that accepts a non-null CommentActionEvent and discards it.
 * The shared INSTANCE is used wherever a do-nothing result handler is needed.
 */
package app.discussion.handlers;

import app.comments.CommentActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultHandler extends Lambda implements Function1 {
    public static final IgnoreResultHandler INSTANCE = new IgnoreResultHandler(1);

    public IgnoreResultHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Apart from this null check the event is unused, and Unit is returned.
        Intrinsics.checkNotNullParameter((CommentActionEvent) obj, "it");
        return Unit.INSTANCE;
    }
}
