/*
 * Handles the result of a comment-replies request for CommentRepliesActivity. It first closes the
 * activity's loading dialog, then shows the message of an ApiResult.Error, or runs the success
 * callback when an ApiResult.Success carries a BaseResponse with status 200. A result of any other
 * type only closes the dialog.
 */
package app.discussion.handlers;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApiResultHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;
    public final Lambda callback;

    public ApiResultHandler(CommentRepliesActivity activity, Function0<Unit> onSuccess) {
        super(1);
        this.activity = activity;
        this.callback = (Lambda) onSuccess;
    }

    @Override
    public final Object invoke(Object updateResult) {
        ApiResult updateResult2 = (ApiResult) updateResult;
        CommentRepliesActivity this$0 = this.activity;
        CommonUtilsKt.dismissActivityDialog(this$0);
        if (updateResult2 instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this$0, ((ApiResult.Error)updateResult2).message, false, false);
        } else if (updateResult2 instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse)((ApiResult.Success)updateResult2).data;
            // Only status 200 counts as success; a Success with any other status shows the
            // response's own message instead of running the callback.
            if (response.getStatus() == 200) {
                ((Function0) this.callback).invoke();
            } else {
                CommonUtilsKt.showMessage(this$0, response.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
