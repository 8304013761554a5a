/*
 * Handles the server reply to liking a comment on the reply screen. A network error and a response
 * whose status is not 200 both run the stored action and show the error message to the user, while
 * a 200 status only logs success.
 */
package app.article.detail;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import app.ui.callbacks3.ActionLambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class LikeCommentResultHandler extends Lambda implements Function1 {
    /**
     * Run only on the failure paths; nothing invokes it after a 200 response.
     */
    public final ActionLambda action;
    public final ArticleReplyActivity activity;

    public LikeCommentResultHandler(ActionLambda actionLambda, ArticleReplyActivity articleReplyActivity) {
        super(1);
        this.action = actionLambda;
        this.activity = articleReplyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Neither branch matches a null result or any other ApiResult subtype, so those are
        // ignored.
        if (apiResult instanceof ApiResult.Error) {
            this.action.invoke();
            CommonUtilsKt.showMessage(this.activity, ((ApiResult.Error) apiResult).getMessage(), false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).getData();
            if (baseResponse.getStatus() == 200) {
                Timber.d("likeComment: success");
            } else {
                // revert the like when the server refuses it
                this.action.invoke();
                CommonUtilsKt.showMessage(this.activity, baseResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
