/*
 * Processes the API result of a post report. The activity dialog is dismissed first, whatever the
 * outcome, and an error shows its message while leaving the report dialog open. A 200 status
 * closes the report dialog, shows an alert, sets the item's reported flag to 1 and rebinds its
 * row. Any other status changes nothing on screen beyond closing the activity dialog.
 */
package com.ixrevio.ui.discussionForum.post;

import android.app.Dialog;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handles the result of reporting a post; on success dismisses the dialog, informs the user and flags the item. */
public final class ReportPostResultLambda extends Lambda implements Function1 {
    public final PostListingActivity activity;
    /**
     * The report dialog, closed only on a 200 response; errors and other statuses leave it
     * showing.
     */
    public final Dialog dialog;
    public final PostListingItem item;
    public final int position;

    public ReportPostResultLambda(
            PostListingActivity activity,
            Dialog dialog,
            PostListingItem item,
            int position) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;

        PostListingActivity postListingActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(postListingActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(
                    postListingActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            if (((BaseResponse) ((ApiResult.Success) apiResult).data).getStatus() == 200) {
                this.dialog.dismiss();
                CommonUtilsKt.showSimpleAlertDialog(
                        postListingActivity,
                        null,
                        postListingActivity.getString(2131953005),
                        false,
                        null,
                        null,
                        61);
                this.item.setReported(1);
                PostListingActivity.PostAdapter postAdapter = postListingActivity.adapter;
                // No payload is given, so the whole row at the position captured at construction
                // is rebound to show the reported state.
                postAdapter.notifyItemChanged(this.position);
            }
        }
        return Unit.INSTANCE;
    }
}
