/*
 * Handles the server answer to reporting a single reply in the reply list. The progress indicator
 * is hidden for every result, and an error shows the server's message. A success with status 200
 * dismisses the report dialog, shows a thank-you dialog, marks the reply as reported and redraws
 * its row, while a success with any other status only hides the progress indicator.
 */
package app.article.detail;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportCommentResultHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;
    public final Dialog dialog;
    public final ArticleReply reply;
    /**
     * Adapter index of the reported reply, used to refresh only that row after the flag changes.
     */
    public final int position;

    public ReportCommentResultHandler(ArticleReplyActivity articleReplyActivity, Dialog dialog, ArticleReply articleReply, int i) {
        super(1);
        this.activity = articleReplyActivity;
        this.dialog = dialog;
        this.reply = articleReply;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ArticleReplyActivity articleReplyActivity = this.activity;
        CommonUtilsKt.hideProgress(articleReplyActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(articleReplyActivity, ((ApiResult.Error) apiResult).getMessage(), false, false);
        } else if (apiResult instanceof ApiResult.Success && ((BaseResponse) ((ApiResult.Success) apiResult).getData()).getStatus() == 200) {
            this.dialog.dismiss();
            CommonUtilsKt.showSuccessDialog(articleReplyActivity, null, articleReplyActivity.getString(R.string.thank_for_bringing_attn), false, null, null, 61);
            this.reply.setReported(1);
            RecyclerView.Adapter<?> adapter = articleReplyActivity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
