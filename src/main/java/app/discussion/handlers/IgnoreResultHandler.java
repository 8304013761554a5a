package app.discussion.handlers;

import app.comments.actions.CommentActionEvent;

/**
 * Shared instance that accepts a CommentActionEvent and deliberately does nothing with it.
 */
public final class IgnoreResultHandler extends Xb.l_2 implements Wb.l_2 {
    public static final IgnoreResultHandler INSTANCE = new IgnoreResultHandler(1);

    public IgnoreResultHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Xb.k_2.f((CommentActionEvent) obj, "it");
        return Jb.D_2.a;
    }
}
