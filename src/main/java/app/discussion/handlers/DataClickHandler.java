/*
 * Sends a CommentActionEvent raised on the replies screen back to the event itself, giving it the
 * CommentRepliesActivity as the context it needs.
 */
package app.discussion.handlers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.comments.CommentActionEvent;
import kotlin.jvm.functions.Function1;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

public final class DataClickHandler extends Lambda implements Function1 {
    /**
     * The context passed to each event's handle call.
     */
    public final CommentRepliesActivity activity;

    public DataClickHandler(CommentRepliesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object next) {
        CommentActionEvent dataClick = (CommentActionEvent) next;
        // A null event throws here before any dispatch.
        Intrinsics.checkNotNullParameter(dataClick, "dataClick");
        // Only OpenDialogClick and LinkClickEvent cause an action. OpenMention just checks the context
        // for null, and unknown event types are ignored.
        boolean z = dataClick instanceof CommentActionEvent.OpenDialogClick;
        CommentRepliesActivity activity = this.activity;
        if (z) {
            ((CommentActionEvent.OpenDialogClick) dataClick).handle(activity);
        } else if (dataClick instanceof CommentActionEvent.LinkClickEvent) {
            ((CommentActionEvent.LinkClickEvent) dataClick).handle(activity);
        } else if (dataClick instanceof CommentActionEvent.OpenMention) {
            CommentActionEvent.OpenMention other = (CommentActionEvent.OpenMention) dataClick;
            Intrinsics.checkNotNullParameter(activity, "context");
        }
        // Always returns Unit, so callers get no sign of whether the event caused an action.
        return Unit.INSTANCE;
    }
}
