package app.discussion.handlers;

import android.app.Dialog;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The result of reporting the post shown in the detail screen: the loading overlay closes on every
 * result; a success with status 200 closes the report dialog, tells the user and marks the post
 * reported, so a second report is refused.
 */
public final class CommentResultCallback extends Lambda implements Function1 {
    public final PostDetailActivity activity;
    public final Dialog dialog;

    public CommentResultCallback(PostDetailActivity activity, Dialog dialog) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
        } else if (result instanceof ApiResult.Success) {
            if (((BaseResponse) ((ApiResult.Success) result).data).getStatus() == 200) {
                dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(activity, null, activity.getString(R.string.delete_comment_response_text), false, null, null, 61);
                activity.postDetail.getData().setReported(1);
            }
        }
        return Unit.INSTANCE;
    }
}
