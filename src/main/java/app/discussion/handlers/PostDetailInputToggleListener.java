/*
 * Composer click handler with two actions chosen by kind. Kind 0 asks the activity's
 * MentionInputController, when one exists, to clear its input. Any other kind triggers
 * firstFrame's click listener.
 */
package app.discussion.handlers;

import kotlin.jvm.internal.Intrinsics;
import app.mention.MentionInputController;
import app.ui.binding.PostCommentBinding;

import android.view.View;

import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

public final class PostDetailInputToggleListener implements View.OnClickListener {
    public final int kind;
    public final PostDetailActivity activity;

    public PostDetailInputToggleListener(PostDetailActivity activity, int kind) {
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
                // stateHolder can be null, for example after PostCommentEditResultHandler handles
                // a Clear event; the click is then ignored.
                if (controller != null) {
                    controller.clearInput();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PostCommentBinding binding = activity.binding;
                // binding must already be initialized, otherwise
                // UninitializedPropertyAccessException is thrown.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // callOnClick invokes the listener directly, skipping the click sound and
                // accessibility event that performClick would produce.
                binding.firstFrame.callOnClick();
                break;
        }
    }
}
