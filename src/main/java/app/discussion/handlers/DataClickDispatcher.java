/*
 * Routes comment action events from the post detail screen. Dialog-open and link-click events each
 * handle themselves against the bound activity, and every other event type is ignored.
 */
package app.discussion.handlers;

import app.comments.CommentActionEvent;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataClickDispatcher extends Lambda<Unit> implements Function1<CommentActionEvent, Unit> {
    public final PostDetailActivity activity;

    public DataClickDispatcher(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public final Unit invoke(CommentActionEvent commentActionEvent) {
        CommentActionEvent dataClick = commentActionEvent;
        // A null event is rejected here, before any dispatch takes place.
        Intrinsics.checkNotNullParameter(dataClick, "dataClick");
        boolean isDialogClick = dataClick instanceof CommentActionEvent.OpenDialogClick;
        PostDetailActivity postDetailActivity = this.activity;
        // Only these two subtypes are acted on. Any other CommentActionEvent subtype falls
        // through, and invoke simply returns Unit.
        if (isDialogClick) {
            ((CommentActionEvent.OpenDialogClick) dataClick).handle(postDetailActivity);
        } else if (dataClick instanceof CommentActionEvent.LinkClickEvent) {
            ((CommentActionEvent.LinkClickEvent) dataClick).handle(postDetailActivity);
        }
        return Unit.INSTANCE;
    }
}
