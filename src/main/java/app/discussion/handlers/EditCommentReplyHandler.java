/*
 * Handles editor input events while one reply inside a CommentRepliesActivity is being edited. It
 * keeps the reply and its adapter position. Clear tears down the edit bar in the same way as for
 * the main comment. Submit posts the edited text keyed by this reply's id and passes the position,
 * reply and activity to EditReplyInRepliesCallback for the result.
 */
package app.discussion.handlers;

import app.mention.InputEvent;
import app.ui.binding.CommentRepliesBinding;

import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.EditReplyInRepliesCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditCommentReplyHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;
    public final Reply reply;
    /**
     * The position is captured at construction and forwarded unchanged on Submit, so it assumes
     * the row has not moved since editing began.
     */
    public final int position;

    public EditCommentReplyHandler(int i, Reply reply, CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.activity = commentRepliesActivity;
        this.reply = reply;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        InputEvent inputEvent = (InputEvent) obj;
        Intrinsics.checkNotNullParameter(inputEvent, "onEditComment");
        // An InputEvent that is neither Clear nor Submit falls through, and only Unit is returned.
        boolean zEquals = inputEvent.equals(InputEvent.Clear.INSTANCE);
        CommentRepliesActivity commentRepliesActivity = this.activity;
        if (zEquals) {
            // Clearing imageHelper drops the activity's current editor controller before the input
            // bar is restored.
            commentRepliesActivity.imageHelper = null;
            CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
            if (commentRepliesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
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
            // After divider and badgeImage are set to GONE (8), imageRight is set back to VISIBLE
            // (0), which is the normal layout when nothing is being edited.
            commentRepliesBinding3.imageRight.setVisibility(0);
        } else if (inputEvent.equals(InputEvent.Submit.INSTANCE)) {
            // The reply's own id, not the activity's commentId, is sent as the target: reply id 57
            // becomes "57". The postId still comes from the activity.
            CommentRepliesActivity.submitReply(commentRepliesActivity, commentRepliesActivity.postId, String.valueOf(this.reply.getId()), new EditReplyInRepliesCallback(this.position, this.reply, commentRepliesActivity));
        }
        return Unit.INSTANCE;
    }
}
