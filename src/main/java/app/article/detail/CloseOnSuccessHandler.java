/*
 * Handles the result of a delete request. It always dismisses the activity's dialog and shows the
 * error message on failure. On a status-200 success it marks the activity and closes it through
 * the back-press dispatcher; other statuses do nothing more.
 */
package app.article.detail;

import app.ssl.ApiResult;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.support.CommonUtilsKt;

public final class CloseOnSuccessHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;

    public CloseOnSuccessHandler(ArticleReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult result = (ApiResult) o;
        ArticleReplyActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
        } else if ((result instanceof ApiResult.Success) && ((BaseResponse) ((ApiResult.Success) result).data).getStatus() == 200) {
            // Set before the back press, so code run by that press already sees the deletion.
            activity.isCommentDeleted = true;
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
