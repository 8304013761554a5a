package app.discussion.handlers;

import android.app.Dialog;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of reporting the comment shown at the top of the replies screen. The loading dialog is
 * dismissed for every result; on status 200 the report dialog closes, the comment counts as
 * reported and the screen hands that back (isReported) when it is left, as a reply report does.
 */
public final class ReplyReportResultHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;
    public final Dialog dialog;

    public ReplyReportResultHandler(CommentRepliesActivity activity, Dialog dialog) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        CommentRepliesActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((ApiResult.Success) apiResult).data;
            if (response.getStatus() == 200) {
                this.dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(activity, null, activity.getString(R.string.post_reported_success), false, null, null, 61);
                activity.isReported = 1;
                activity.isReplyAdded = true;
            }
        }
        return Unit.INSTANCE;
    }
}
