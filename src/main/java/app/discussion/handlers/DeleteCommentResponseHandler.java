/*
 * Processes the ApiResult of a request started from CommentRepliesActivity, together with a dialog
 * that was open for it. The activity's loading indicator is dismissed first in every case. An
 * error shows its message. A success with status 200 closes the dialog, shows a confirmation
 * alert, marks the activity as reported and shows its banner.
 */
package app.discussion.handlers;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.CommentRepliesBinding;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

public final class DeleteCommentResponseHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;
    /**
     * Dismissed only on a status-200 success. After an error or any other status it stays open.
     */
    public final Dialog dialog;

    public DeleteCommentResponseHandler(CommentRepliesActivity commentRepliesActivity, Dialog dialog2) {
        super(1);
        this.activity = commentRepliesActivity;
        this.dialog = dialog2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        CommentRepliesActivity commentRepliesActivity2 = this.activity;
        CommonUtilsKt.dismissActivityDialog(commentRepliesActivity2);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(commentRepliesActivity2, ((ApiResult.Error) result).value, false, false);
        } else if (result instanceof ApiResult.Success) {
            // Any other status returns without a message and without changing state.
            if (((BaseResponse) ((ApiResult.Success) result).value).getStatus() == 200) {
                this.dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(commentRepliesActivity2, null, commentRepliesActivity2.getString(2131953005), false, null, null, 61);
                // The flag is set before the screen check, so if the binding is null the activity
                // is already marked reported when the exception is thrown.
                commentRepliesActivity2.isReported = 1;
                CommentRepliesBinding commentRepliesBinding = commentRepliesActivity2.screen;
                if (commentRepliesBinding != null) {
                    commentRepliesBinding.postedBanner.setVisibility(0);
                    commentRepliesActivity2.isReplyAdded = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            } else {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
