/*
 * Handles the API result of reporting a reply. It always closes the activity dialog and shows the
 * error text on failure. On a success whose status is 200, it closes the report dialog, confirms,
 * marks the reply as reported and redraws its row. The dialog, the reply and the row position are
 * fixed when the handler is built.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.models.Reply;

public final class ReportResultHandler extends Lambda implements Function1 {

    public final CommentRepliesActivity activity;
    public final Dialog dialog;
    public final Reply reply;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        CommentRepliesActivity commentRepliesActivity = this.activity;
        // The activity dialog is dismissed first, so it closes for every result, including results
        // that match neither branch.
        CommonUtilsKt.dismissActivityDialog(commentRepliesActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(commentRepliesActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            // Any other status leaves the report dialog open and changes nothing else.
            if (baseResponse.getStatus() == 200) {
                this.dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(commentRepliesActivity, null, commentRepliesActivity.getString(R.string.post_reported_success), false, null, null, 61);

                // isReplyAdded is set along with the reply's reported flag, and the row is redrawn
                // at the position captured at construction.
                commentRepliesActivity.isReplyAdded = true;
                this.reply.setReported(1);
                RecyclerView.Adapter adapter = commentRepliesActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyItemChanged(this.position);
            }
        }
        return Unit.INSTANCE;
    }

    public ReportResultHandler(CommentRepliesActivity commentRepliesActivity, Dialog dialog, Reply reply, int position) {
        super(1);
        this.activity = commentRepliesActivity;
        this.dialog = dialog;
        this.reply = reply;
        this.position = position;
    }
}
