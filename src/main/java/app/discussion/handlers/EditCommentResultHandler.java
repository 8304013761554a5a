/*
 * Handles the result of a comment edit request on the post detail screen. The activity's loading
 * dialog is always closed first. A failed call or a status other than 200 shows the server's
 * message. Only a 200 status passes the returned comment data to the onSuccess callback.
 */
package app.discussion.handlers;

import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.entities.editComment.EditCommentResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditCommentResultHandler extends Lambda<Unit> implements Function1<ApiResult<? extends EditCommentResponse>, Unit> {
    /**
     * Supplied by the caller, it is called once with the edited comment's data, only on a 200
     * response.
     */
    public final Function1<CommentData, Unit> onSuccess;

    public final PostDetailActivity activity;

    public EditCommentResultHandler(PostDetailActivity postDetailActivity, Function1<? super CommentData, Unit> onSuccess) {
        super(1);
        this.activity = postDetailActivity;
        this.onSuccess = (Function1<CommentData, Unit>) onSuccess;
    }

    @Override
    public final Unit invoke(ApiResult<? extends EditCommentResponse> apiResult) {
        ApiResult<? extends EditCommentResponse> result = apiResult;
        PostDetailActivity postDetailActivity = this.activity;
        // The dialog is dismissed before branching, so it also closes on errors and on results
        // that are neither Error nor Success.
        CommonUtilsKt.dismissActivityDialog(postDetailActivity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(postDetailActivity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            EditCommentResponse editCommentResponse = (EditCommentResponse) ((ApiResult.Success) result).data;
            // Only exactly 200 counts as success. Other statuses, such as 400, take the message
            // path even though the call itself succeeded.
            if (editCommentResponse.getStatus() == 200) {
                this.onSuccess.invoke(editCommentResponse.getCommentData());
            } else {
                String message = editCommentResponse.getMessage();
                CommonUtilsKt.showMessage(postDetailActivity, message, true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
