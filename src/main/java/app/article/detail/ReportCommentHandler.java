/*
 * Applies the server's answer to reporting a comment, given the report dialog, the comment and its
 * adapter row. The activity's loading dialog is dismissed on every result. An error shows a
 * failure confirmation and leaves the report dialog open. Status 200 closes the report dialog,
 * shows a success alert, marks the comment reported and redraws its row. A success with any other
 * status changes nothing after the loading dialog closes.
 */
package app.article.detail;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportCommentHandler extends Lambda implements Function1 {
    public final ArticleDetailActivity activity;
    public final Dialog dialog;
    public final ArticleComment comment;
    public final int position;

    public ReportCommentHandler(ArticleDetailActivity articleDetailActivity, Dialog dialog, ArticleComment articleComment, int position) {
        super(1);
        this.activity = articleDetailActivity;
        this.dialog = dialog;
        this.comment = articleComment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult<BaseResponse> apiResult = (ApiResult<BaseResponse>) obj;
        ArticleDetailActivity articleDetailActivity = this.activity;
        // Dismissing the loading dialog before checking the result means no outcome leaves the
        // activity stuck behind it.
        CommonUtilsKt.dismissActivityDialog(articleDetailActivity);
        if (apiResult instanceof ApiResult.Error) {
            String string = articleDetailActivity.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = articleDetailActivity.getString(R.string.went_wrong);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = articleDetailActivity.getString(R.string.okay);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The report dialog is not dismissed on error, so the user can submit again from it.
            CommonUtilsKt.showConfirmDialog(articleDetailActivity, string, string2, null, string3, null, null, 52);
        } else if (apiResult instanceof ApiResult.Success) {
            if (((BaseResponse) ((ApiResult.Success) apiResult).data).getStatus() == 200) {
                this.dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(articleDetailActivity, null, articleDetailActivity.getString(R.string.comment_report_success), false, null, null, 61);
                // Setting the flag to 1 makes CommentOptionHandler's report option show the
                // already-reported message instead of opening a new dialog.
                this.comment.setReported(1);
                RecyclerView.Adapter adapter = articleDetailActivity.adapter;
                if (adapter != null) {
                    // Only this row is redrawn, so it shows the new reported state. The call
                    // throws if the activity's adapter is not set.
                    adapter.notifyItemChanged(this.position);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
