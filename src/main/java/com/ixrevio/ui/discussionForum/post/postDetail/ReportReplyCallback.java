/*
 * Handles the result of reporting a reply on the post detail screen. dismissActivityDialog runs
 * first for every result. An error shows its message. A successful response with status 200 closes
 * the report dialog, shows the confirmation alert, marks the reply as reported and redraws the row
 * at position. Any other status or result type leaves the dialog and reply as they were.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.app.Dialog;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.models.Reply;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportReplyCallback extends Lambda implements Function1 {
    public final PostDetailActivity activity;
    public final Dialog dialog;
    public final Reply reply;
    public final int position;

    /**
     * position is the post detail adapter row redrawn after the reply is marked. The reply itself
     * is changed in place.
     */
    public ReportReplyCallback(PostDetailActivity postDetailActivity, Dialog dialog, Reply reply, int i) {
        super(1);
        this.activity = postDetailActivity;
        this.dialog = dialog;
        this.reply = reply;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        PostDetailActivity postDetailActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(postDetailActivity);
        boolean z = apiResult instanceof ApiResult.Error;
        if (z) {
            CommonUtilsKt.showMessage(postDetailActivity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            // A Success whose body status is anything but 200, for example 500, produces no alert
            // and no change to the reply.
            if (((BaseResponse) ((ApiResult.Success) apiResult).data).getStatus() == 200) {
                this.dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(postDetailActivity, null, postDetailActivity.getString(R.string.comment_reported_successfully), false, null, null, 61);
                // The reported flag is set to 1 before the row is redrawn, so the redraw reflects
                // it.
                this.reply.setReported(1);
                PostDetailActivity.PostDetailAdapter postDetailAdapter = postDetailActivity.adapter;
                if (postDetailAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                postDetailAdapter.notifyItemChanged(this.position);
            }
        }
        return Unit.INSTANCE;
    }
}
