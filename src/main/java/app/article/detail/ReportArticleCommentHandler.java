/*
 * Handles the server answer to reporting the top-level comment on the reply screen. The progress
 * indicator is hidden first for every result, and an error shows a generic alert with localized
 * title, message and button text. Only a success with status 200 dismisses the report dialog,
 * shows a thank-you dialog and marks the comment as reported.
 */
package app.article.detail;

import android.app.Dialog;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportArticleCommentHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;
    /**
     * The report dialog, which stays open unless the report succeeds with status 200.
     */
    public final Dialog dialog;
    public final ArticleComment comment;

    public ReportArticleCommentHandler(ArticleReplyActivity articleReplyActivity, Dialog dialog, ArticleComment articleComment) {
        super(1);
        this.activity = articleReplyActivity;
        this.dialog = dialog;
        this.comment = articleComment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ArticleReplyActivity articleReplyActivity = this.activity;
        CommonUtilsKt.hideProgress(articleReplyActivity);
        if (apiResult instanceof ApiResult.Error) {
            String string = articleReplyActivity.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = articleReplyActivity.getString(R.string.msg_api_common);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = articleReplyActivity.getString(R.string.ok1);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The server's own error message is not shown here; the alert always uses the same
            // string resources.
            CommonUtilsKt.showAlertDialog(articleReplyActivity, string, string2, null, string3, null, null, 52);
        } else if (apiResult instanceof ApiResult.Success && ((BaseResponse) ((ApiResult.Success) apiResult).getData()).getStatus() == 200) {
            this.dialog.dismiss();
            CommonUtilsKt.showSuccessDialog(articleReplyActivity, null, articleReplyActivity.getString(R.string.thank_for_bringing_attn), false, null, null, 61);
            ArticleComment articleComment = this.comment;
            // The reported flag is set before the redraw below reads it.
            articleComment.setReported(1);
            // Redrawing the comment shows the filled report icon that marks it as reported.
            articleReplyActivity.bindComment();
        }
        return Unit.INSTANCE;
    }
}
