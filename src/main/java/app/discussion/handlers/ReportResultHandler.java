/*
 * Handles the ApiResult of a report request sent from a PostDetailActivity through a dialog. It
 * always dismisses the activity's progress dialog first. An Error shows its message. A Success
 * with status 200 closes the report dialog, shows a report-sent alert, marks the post detail data
 * as reported and updates the imageLeft flag icon. A Success with any other status changes nothing
 * on screen.
 */
package app.discussion.handlers;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.PostCommentBinding;

import android.app.Dialog;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportResultHandler extends Lambda implements Function1 {
    public final PostDetailActivity activity;
    /**
     * The report dialog to close on success; it stays open on every other outcome.
     */
    public final Dialog dialog;

    public ReportResultHandler(PostDetailActivity activity, Dialog dialog) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        PostDetailActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            if (baseResponse.getStatus() == 200) {
                // The report dialog is dismissed before the alert is shown, so the two dialogs are
                // never on screen together.
                this.dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(activity, null, activity.getString(R.string.common_report_sent), false, null, null, 61);
                // The reported mark is set on postDetail's data, the same value the icon choice
                // below reads.
                activity.postDetail.getData().setReported(1);
                PostCommentBinding postCommentBinding = activity.binding;
                if (postCommentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The icon follows isReported: 1 gives flag_solid_dark and any other value gives
                // flag_outline.
                int drawableRes = activity.postDetail.getData().isReported() == 1 ? R.drawable.flag_solid_dark : R.drawable.flag_outline;
                postCommentBinding.imageLeft.setImageResource(drawableRes);
            }
        }
        return Unit.INSTANCE;
    }
}
