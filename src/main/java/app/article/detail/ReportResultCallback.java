/*
 * Handles the ApiResult of a report request for one reply. It always dismisses the activity's
 * loading dialog first. An error shows its message; a success whose body status is 200 closes the
 * report dialog, confirms, marks the reply reported and refreshes its row.
 */
package app.article.detail;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the activity, report dialog, reply and adapter position needed once the response arrives.
 */
public final class ReportResultCallback extends Lambda implements Function1 {
  public final ArticleDetailActivity $activity;
  public final Dialog $dialog;
  public final int $position;
  public final ArticleReply $reply;

  public ReportResultCallback(ArticleDetailActivity articleDetailActivity, Dialog dialog, ArticleReply articleReply, int i10) {
    super(1);
    this.$activity = articleDetailActivity;
    this.$dialog = dialog;
    this.$reply = articleReply;
    this.$position = i10;
  }

  @Override
  public final Object invoke(Object obj) {
    ApiResult apiResult = (ApiResult) obj;
    ArticleDetailActivity articleDetailActivity = this.$activity;
    // Done before the result is examined, so no branch leaves the loading dialog up.
    CommonUtilsKt.dismissActivityDialog(articleDetailActivity);
    if (apiResult instanceof ApiResult.Error) {
      // On error the report dialog stays open.
      CommonUtilsKt.showMessage(articleDetailActivity, ((ApiResult.Error) apiResult).message, true, true);
    } else if ((apiResult instanceof ApiResult.Success) && ((BaseResponse) ((ApiResult.Success) apiResult).data).getStatus() == 200) {
      this.$dialog.dismiss();
      CommonUtilsKt.showSimpleAlertDialog(articleDetailActivity, null, articleDetailActivity.getString(R.string.success_send_comment_report), false, null, null, 61);
      // Sets the value that CommentOptionListener compares with isReported() == 1, so a later
      // Report tap shows the already-reported message instead of a dialog.
      this.$reply.setReported(1);
      RecyclerView.Adapter articleDetailAdapter = articleDetailActivity.adapter;
      if (articleDetailAdapter != null) {
        // The payload "rv" reaches the adapter's payload-aware bind for this position.
        articleDetailAdapter.notifyItemChanged(this.$position, "rv");
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
    }
    return Unit.INSTANCE;
  }
}
