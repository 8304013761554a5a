/*
 * Handles the result of a hide request on the post detail screen. After the loading dialog closes,
 * an Error or a non-200 response shows its message. A 200 response hides the bodyText view in the
 * activity's binding.
 */
package app.discussion.handlers;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.PostCommentBinding;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideCommentResultHandler extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public HideCommentResultHandler(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        PostDetailActivity postDetailObject = this.activity;
        // This runs before any branch, so the loading dialog closes whatever the outcome.
        CommonUtilsKt.dismissActivityDialog(postDetailObject);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(postDetailObject, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            // The success data is read as a BaseResponse, and its status must be exactly 200 for
            // the body to be hidden.
            BaseResponse response = (BaseResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                PostCommentBinding postCommentBinding = postDetailObject.binding;
                if (postCommentBinding != null) {
                    // 8 is View.GONE, so the body text no longer takes up space in the layout.
                    postCommentBinding.bodyText.setVisibility(8);
                } else {
                    // An unset binding throws the lateinit error rather than silently skipping the
                    // update.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                String message = response.getMessage();
                CommonUtilsKt.showMessage(postDetailObject, message, true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
