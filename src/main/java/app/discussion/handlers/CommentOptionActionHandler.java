/*
 * Reacts to input events from editing a reply on the post detail screen. A Clear event drops the
 * activity's stateHolder and resets the input bar's views. A Submit event sends the edit for the
 * reply this handler was built with, and any other event is ignored. Position, reply and activity
 * are fixed at construction, so each instance serves one reply.
 */
package app.discussion.handlers;

import app.mention.InputEvent;
import app.ui.binding.PostCommentBinding;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.EditReplyCallback;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentOptionActionHandler extends Lambda<Unit> implements Function1<InputEvent, Unit> {
    /**
     * The reply's position in its list, handed on to the callback that receives the edit result.
     */
    public final int position;

    public final Reply reply;

    public final PostDetailActivity activity;

    public CommentOptionActionHandler(int i, Reply reply, PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
        this.reply = reply;
        this.position = i;
    }

    @Override
    public final Unit invoke(InputEvent inputEvent) {
        InputEvent onEditComment = inputEvent;
        Intrinsics.checkNotNullParameter(onEditComment, "onEditComment");
        boolean isClear = onEditComment.equals(InputEvent.Clear.INSTANCE);
        PostDetailActivity postDetailActivity = this.activity;
        if (isClear) {
            // Clear nulls the edit state, hides the divider and badge (8 is View.GONE), and shows
            // imageRight again (0 is View.VISIBLE).
            postDetailActivity.stateHolder = null;
            PostCommentBinding postCommentBinding = postDetailActivity.binding;
            // binding is read again and null-checked before each use. If it was never set, the
            // Kotlin lateinit error is thrown instead of a NullPointerException.
            if (postCommentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            postCommentBinding.divider.setVisibility(8);
            PostCommentBinding badgeBinding = postDetailActivity.binding;
            if (badgeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            badgeBinding.badgeImage.setVisibility(8);
            PostCommentBinding imageBinding = postDetailActivity.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageBinding.imageRight.setVisibility(0);
        } else if (onEditComment.equals(InputEvent.Submit.INSTANCE)) {
            String postId = postDetailActivity.postId;
            Reply item = this.reply;
            // The reply id is sent as text, so id 17 becomes "17". The callback carries the
            // position, the reply and the activity.
            String replyId = String.valueOf(item.getId());
            EditReplyCallback callback = new EditReplyCallback(this.position, item, postDetailActivity);
            PostDetailActivity.editComment(postDetailActivity, postId, replyId, callback);
        }
        return Unit.INSTANCE;
    }
}
