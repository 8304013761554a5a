package app.discussion.handlers;

import kotlin.jvm.internal.Intrinsics;
import app.comment.ui.DeleteCommentRequest;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

import com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

/**
 * Dialog button listener. Kind 0 deletes using the post id, and target must be a
 * PostDetailActivity. (The Facebook login button's logout confirmation, which R8 merged here, is
 * in PostDetailDialogClickListenerLibraryCases, out of the build.)
 */
public final class PostDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PostDetailDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        switch (kind) {
            case 0:
                PostDetailActivity activity = (PostDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getPostViewModel();
                Integer integer = StringsKt.toIntOrNull(activity.postId);
                // A postId that does not parse as an int is sent as id 0 instead of stopping the
                // request.
                int id = integer != null ? integer.intValue() : 0;
                LiveData data = CommonUtilsKt.launchAsLiveData(new DeleteCommentRequest(id));
                PostRemovedResultHandler handler = new PostRemovedResultHandler(activity);
                // PostRemovedResultHandler handles the result while the activity is active.
                data.observe(activity, new FunctionObserver(handler));
                break;
        }
    }
}
