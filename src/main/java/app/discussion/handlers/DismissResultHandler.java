/*
 * A stateless one-argument callback that accepts a non-null CommentActionEvent and does nothing
 * with it. The shared INSTANCE lets callers pass a no-op handler without allocating a new one.
 */
package app.discussion.handlers;

import app.comments.CommentActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissResultHandler extends Lambda implements Function1 {
    public static final DismissResultHandler INSTANCE = new DismissResultHandler(1);

    public DismissResultHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The null check on the event is the only work done here; the event's contents are never
        // read.
        Intrinsics.checkNotNullParameter((CommentActionEvent) obj, "it");
        return Unit.INSTANCE;
    }
}
