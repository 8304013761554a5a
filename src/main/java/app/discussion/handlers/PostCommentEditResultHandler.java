/*
 * Reacts to events from the mention input while a post comment is being edited. A Clear event
 * drops the activity's input controller and restores the composer views. A Submit event sends the
 * edit through PostDetailActivity.editComment with an EditCommentCallback that carries the list
 * position, and any other event is ignored.
 */
package app.discussion.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.mention.InputEvent;
import app.ui.binding.PostCommentBinding;

import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.EditCommentCallback;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

public final class PostCommentEditResultHandler extends Lambda implements Function1 {
    public final PostDetailActivity activity;
    public final PostComment comment;
    public final int position;

    public PostCommentEditResultHandler(int position, PostComment comment, PostDetailActivity activity) {
        super(1);
        this.activity = activity;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        InputEvent event = (InputEvent) obj;
        Intrinsics.checkNotNullParameter(event, "onEditComment");
        boolean isClear = event.equals(InputEvent.Clear.INSTANCE);
        PostDetailActivity activity = this.activity;
        if (isClear) {
            // With stateHolder null, the send button in PostDetailMenuClickListener posts a new
            // comment instead of calling the controller's onSendClick.
            activity.stateHolder = null;
            PostCommentBinding binding = activity.binding;
            // binding must be initialized before any event arrives, or this throws
            // UninitializedPropertyAccessException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE and the 0 below is View.VISIBLE: the divider and badge are hidden and
            // imageRight is shown again.
            binding.divider.setVisibility(8);
            PostCommentBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.badgeImage.setVisibility(8);
            PostCommentBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.imageRight.setVisibility(0);
        } else if (event.equals(InputEvent.Submit.INSTANCE)) {
            String postId = activity.postId;
            PostComment currentComment = comment;
            // The comment id is sent as a string, and position is handed to the callback
            // unchanged.
            PostDetailActivity.editComment(activity, postId, String.valueOf(currentComment.getId()),
                    new EditCommentCallback(this.position, currentComment, activity));
        }
        return Unit.INSTANCE;
    }
}
