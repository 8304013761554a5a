/*
 * Handles the result of removing a post. The loading dialog closes first and an Error shows its
 * message. On success, the screen returns RESULT_OK (-1) with "Removed" set to true and the post's
 * id, then finishes.
 */
package app.discussion.handlers;

import android.content.Intent;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostRemovedResultHandler extends Lambda<Unit> implements Function1<ApiResult<? extends Object>, Unit> {
    public final PostDetailActivity activity;

    public PostRemovedResultHandler(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public final Unit invoke(ApiResult<? extends Object> apiResult) {
        ApiResult<? extends Object> result = apiResult;
        PostDetailActivity postDetailActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(postDetailActivity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(postDetailActivity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            // The result is set before finish, so the calling screen receives it when this one
            // closes.
            postDetailActivity.setResult(-1, new Intent().putExtra("Removed", true).putExtra("id", postDetailActivity.postId));
            postDetailActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
