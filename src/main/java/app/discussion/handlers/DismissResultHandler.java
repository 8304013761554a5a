package app.discussion.handlers;

import app.comments.actions.CommentActionEvent;

/**
 * Shared instance that takes a CommentActionEvent and drops it without touching any state.
 */
public final class DismissResultHandler extends Xb.l_2 implements Wb.l_2 {
    public static final DismissResultHandler INSTANCE = new DismissResultHandler(1);

    public DismissResultHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Xb.k_2.f((CommentActionEvent) obj, "it");
        return Jb.D_2.a;
    }
}
