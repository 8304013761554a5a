/*
 * Handles the result of reporting a comment on the post detail screen. Every result first triggers
 * dismissActivityDialog. An error shows its message. A success with response status 200 closes the
 * report dialog, shows a confirmation alert, marks the comment as reported and redraws its row. A
 * success with any other status, or a result that is neither Error nor Success, gets no further
 * handling.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.app.Dialog;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportCommentCallback extends Lambda implements Function1 {
    public final PostDetailActivity activity;
    public final Dialog dialog;
    public final PostComment comment;
    public final int position;

    /**
     * dialog is the report dialog that is closed on success. position is the comment's adapter
     * row, redrawn after the reported flag is set.
     */
    public ReportCommentCallback(PostDetailActivity postDetailActivity, Dialog dialog, PostComment postComment, int i) {
        super(1);
        this.activity = postDetailActivity;
        this.dialog = dialog;
        this.comment = postComment;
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
            // Only a body status of exactly 200 counts as done. A Success carrying status 400
            // leaves the dialog open and the comment unmarked.
            if (((BaseResponse) ((ApiResult.Success) apiResult).data).getStatus() == 200) {
                this.dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(postDetailActivity, null, postDetailActivity.getString(R.string.comment_reported_successfully), false, null, null, 61);
                // The comment is marked before notifyItemChanged, so the redrawn row sees reported
                // as 1.
                this.comment.setReported(1);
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
