/*
 * Handles the network result of an edit request. It dismisses the activity's dialog first in every
 * case. A Success with status 200 passes the returned CommentData to the stored onSaved callback,
 * while a Success with any other status shows the server's message. An Error shows a confirm
 * dialog built from the error, default-error-message and accept strings.
 */
package app.article.detail;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.entities.editComment.EditCommentResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditCommentResponseHandler extends Lambda<Unit> implements Function1<ApiResult<? extends EditCommentResponse>, Unit> {
    public final ArticleDetailActivity $activity;
    /**
     * The onSaved callback is kept as a Lambda and cast back to Function1 when it is called.
     */
    public final Lambda $onSaved;

    public EditCommentResponseHandler(ArticleDetailActivity articleDetailActivity, Function1<? super CommentData, Unit> onSaved) {
        super(1);
        this.$activity = articleDetailActivity;
        this.$onSaved = (Lambda) onSaved;
    }

    @Override
    public Unit invoke(ApiResult<? extends EditCommentResponse> apiResult) {
        invoke2((ApiResult<EditCommentResponse>) apiResult);
        return Unit.INSTANCE;
    }

    public final void invoke2(ApiResult<EditCommentResponse> actionResult) {
        ArticleDetailActivity articleDetailActivity = this.$activity;
        // Done before any branching, so the dialog closes on every outcome, including a result
        // that is neither Success nor Error.
        CommonUtilsKt.dismissActivityDialog(articleDetailActivity);
        if (actionResult instanceof ApiResult.Success) {
            EditCommentResponse response = (EditCommentResponse) ((ApiResult.Success) actionResult).data;
            // The status field in the response body decides success: a Success that carries status
            // 400 still ends at showMessage and never reaches onSaved.
            if (response.getStatus() == 200) {
                ((Function1) this.$onSaved).invoke(response.getCommentData());
                return;
            }
            CommonUtilsKt.showMessage(articleDetailActivity, response.getMessage(), false, false);
            return;
        }
        if (actionResult instanceof ApiResult.Error) {
            // Error results ignore their own message and always show these three fixed resource
            // strings.
            String string = articleDetailActivity.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = articleDetailActivity.getString(R.string.default_error_message);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = articleDetailActivity.getString(R.string.accept);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            CommonUtilsKt.showConfirmDialog(articleDetailActivity, string, string2, null, string3, null, null, 52);
        }
    }
}
