/*
 * Reacts to editor input events for the main comment on a CommentRepliesActivity. A Clear event
 * drops the activity's imageHelper and restores the normal input bar by hiding divider and
 * badgeImage and showing imageRight. A Submit event sends the edit through
 * CommentRepliesActivity.submitReply with the activity's postId and commentId, and
 * EditCommentSuccessHandler applies the result. Any other event is ignored.
 */
package app.discussion.handlers;

import app.mention.InputEvent;
import app.ui.binding.CommentRepliesBinding;

import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditCommentEventHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;

    public EditCommentEventHandler(CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.activity = commentRepliesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        InputEvent inputEvent = (InputEvent) obj;
        Intrinsics.checkNotNullParameter(inputEvent, "onEditComment");
        // Events are matched with equals against the Clear and Submit singletons, so the two
        // checks can never both be true.
        boolean zEquals = inputEvent.equals(InputEvent.Clear.INSTANCE);
        CommentRepliesActivity commentRepliesActivity = this.activity;
        if (zEquals) {
            // Setting imageHelper to null ends the edit session, so EditCommentSuccessHandler
            // later skips its clearInput call.
            commentRepliesActivity.imageHelper = null;
            CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
            if (commentRepliesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. Each read of screen throws if the
            // binding has not been assigned yet.
            commentRepliesBinding.divider.setVisibility(8);
            CommentRepliesBinding commentRepliesBinding2 = commentRepliesActivity.screen;
            if (commentRepliesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            commentRepliesBinding2.badgeImage.setVisibility(8);
            CommentRepliesBinding commentRepliesBinding3 = commentRepliesActivity.screen;
            if (commentRepliesBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            commentRepliesBinding3.imageRight.setVisibility(0);
        } else if (inputEvent.equals(InputEvent.Submit.INSTANCE)) {
            // The numeric commentId is sent as a string, so id 42 becomes "42".
            CommentRepliesActivity.submitReply(commentRepliesActivity, commentRepliesActivity.postId, String.valueOf(commentRepliesActivity.commentId), new EditCommentSuccessHandler(commentRepliesActivity));
        }
        return Unit.INSTANCE;
    }
}
