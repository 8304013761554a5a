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

public final class SkipConsumer extends Lambda<Unit> implements Function1<CommentActionEvent, Unit> {
    /**
     * One stateless arity-1 instance, so every caller can share the same object.
     */
    public static final SkipConsumer INSTANCE = new SkipConsumer(1);

    public SkipConsumer(int arity) {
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
