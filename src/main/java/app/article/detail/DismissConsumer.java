/*
 * Provides a shared one-argument callback for comment action events that checks the event is
 * non-null and otherwise does nothing.
 */
package app.article.detail;

import app.comments.CommentActionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissConsumer extends Lambda<Unit> implements Function1<CommentActionEvent, Unit> {
    /**
     * The callback holds no state, so this one arity-1 instance can serve every caller.
     */
    public static final DismissConsumer INSTANCE = new DismissConsumer(1);

    public DismissConsumer(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(CommentActionEvent commentActionEvent) {
        invoke2(commentActionEvent);
        return Unit.INSTANCE;
    }

    public final void invoke2(CommentActionEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
