/*
 * Handles the server response to an edited comment. The activity's dialog is dismissed first on
 * every result. An error shows a confirm dialog, a status-200 success passes the response's
 * CommentData to onSuccess, and any other status shows the server message.
 */
package app.article.detail;

import app.ssl.ApiResult;

import com.ixrevio.R;
import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.entities.editComment.EditCommentResponse;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.support.CommonUtilsKt;

public final class EditCommentResultHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;
    public final Lambda onSuccess;

    public EditCommentResultHandler(ArticleReplyActivity activity, Function1<? super CommentData, Unit> onSuccess) {
        super(1);
        this.activity = activity;
        // The callback is stored as a Lambda, so the argument must be a Kotlin Lambda subclass or
        // this cast throws ClassCastException.
        this.onSuccess = (Lambda) onSuccess;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult response = (ApiResult) o;
        ArticleReplyActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (response instanceof ApiResult.Error) {
            String string = activity.getString(R.string.status_error);
            String string2 = activity.getString(R.string.go_back_to_login);
            String string3 = activity.getString(R.string.okay);
            CommonUtilsKt.showConfirmDialog(activity, string, string2, null, string3, null, null, 52);
        } else if (response instanceof ApiResult.Success) {
            EditCommentResponse response2 = (EditCommentResponse) ((ApiResult.Success) response).data;
            // A success result with a non-200 status is not treated as saved and never reaches
            // onSuccess.
            if (response2.getStatus() == 200) {
                ((Function1) this.onSuccess).invoke(response2.getCommentData());
            } else {
                CommonUtilsKt.showMessage(activity, response2.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
