/*
 * Handles the ApiResult of a post action on PostDetailActivity. The progress dialog is dismissed
 * first for every result. An Error shows its message, and a Success runs onSuccess only when its
 * BaseResponse status is 200, otherwise showing the response message.
 */
package app.discussion.handlers;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.support.CommonUtilsKt;
import app.ssl.ApiResult;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

public final class PostActionResultHandler extends Lambda implements Function1 {
    public final PostDetailActivity activity;
    public final Lambda onSuccess;

    public PostActionResultHandler(PostDetailActivity activity, Function0<Unit> onSuccess) {
        super(1);
        this.activity = activity;
        // The cast requires the supplied function to be a Kotlin Lambda instance; any other
        // Function0 implementation throws ClassCastException here.
        this.onSuccess = (Lambda) onSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        PostDetailActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        // Results that are neither Error nor Success only dismiss the dialog.
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                ((Function0) onSuccess).invoke();
            } else {
                CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
