/*
 * Click handler for the post detail composer, with behaviour chosen by kind. Kind 0 clears the
 * mention input through the activity's controller, and any other kind forwards the click to the
 * firstFrame view by calling callOnClick on it.
 */
package app.discussion.handlers;

import kotlin.jvm.internal.Intrinsics;
import app.mention.MentionInputController;
import app.ui.binding.PostCommentBinding;

import android.view.View;

import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

public final class PostDetailInputClickListener implements View.OnClickListener {
    public final int kind;
    public final PostDetailActivity activity;

    public PostDetailInputClickListener(PostDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MentionInputController controller = activity.stateHolder;
                // With no controller set, the click has no effect.
                if (controller != null) {
                    controller.clearInput();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PostCommentBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // callOnClick runs firstFrame's own click listener directly, without the click
                // sound of performClick.
                binding.firstFrame.callOnClick();
                break;
        }
    }
}
