/*
 * Applies the response to liking a post on the post detail screen. An Error shows its message. A
 * 200 status copies the server's reactions into the post, only when they differ, and updates the
 * reacted list to match. Any other status inverts the local liked flag, moves the likes count by
 * one in the same direction, and rewrites the header text with the new count.
 */
package app.discussion.handlers;

import android.widget.TextView;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.PostCommentBinding;
import com.ixrevio.ui.discussionForum.models.LikePostResponse;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailResponseCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikePostResultHandler extends Lambda<Unit> implements Function1<ApiResult<? extends LikePostResponse>, Unit> {
    public final PostDetailActivity activity;

    public LikePostResultHandler(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public final Unit invoke(ApiResult<? extends LikePostResponse> apiResult) {
        ApiResult<? extends LikePostResponse> result = apiResult;
        // A result that is neither Error nor Success leaves the post and the views untouched.
        boolean isError = result instanceof ApiResult.Error;
        PostDetailActivity postDetailActivity = this.activity;
        if (isError) {
            CommonUtilsKt.showMessage(postDetailActivity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            LikePostResponse likePostResponse = (LikePostResponse) ((ApiResult.Success) result).data;
            if (likePostResponse.getStatus() == 200) {
                // Comparing first means the post and the reacted list are rewritten only when the
                // server's reactions actually changed.
                if (CommonUtilsKt.listsDiffer(postDetailActivity.postDetail.getData().getReactions(), likePostResponse.getData().getReactions())) {
                    postDetailActivity.postDetail.getData().setReactions(likePostResponse.getData().getReactions());
                    PostDetailResponseCollector.Companion.setReactedList(postDetailActivity, postDetailActivity.postDetail.getData().getReactions());
                }
                return Unit.INSTANCE;
            }
            // Status is not OK: flip the like state and refresh the counter.
            if (postDetailActivity.postDetail.getData().isLiked() != 1) {
                // Any liked value other than 1 counts as not liked. For example, liked 0 with 4
                // likes becomes liked 1 with 5, while the else branch takes liked 1 with 5 back to
                // 0 with 4.
                postDetailActivity.postDetail.getData().setLiked(1);
                PostDetailResponse.Data data = postDetailActivity.postDetail.getData();
                data.setLikesCount(data.getLikesCount() + 1);
            } else {
                postDetailActivity.postDetail.getData().setLiked(0);
                PostDetailResponse.Data data = postDetailActivity.postDetail.getData();
                data.setLikesCount(data.getLikesCount() - 1);
            }
            PostCommentBinding postCommentBinding = postDetailActivity.binding;
            // The binding is checked only after the data was changed, so an unset binding throws
            // with the new liked state and count already stored.
            if (postCommentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String abbreviatedNumber = CommonUtilsKt.formatCompactNumber(Integer.valueOf(postDetailActivity.postDetail.getData().getLikesCount()));
            // The abbreviated count fills the string. Resource 2131952007 is used only when the
            // count is exactly 1, and 2131952008 otherwise, so 5 likes picks 2131952008.
            String formattedNumber = postDetailActivity.postDetail.getData().getLikesCount() != 1 ? postDetailActivity.getString(2131952008, abbreviatedNumber) : postDetailActivity.getString(2131952007, abbreviatedNumber);
            TextView textView = postCommentBinding.headerTitleText;
            textView.setText(formattedNumber);
        }
        return Unit.INSTANCE;
    }
}
