package com.ixrevio.ui.discussionForum.post;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import Jb.D_2;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.models.LikePostResponse;

/**
 * Handles the result of reacting to a post: on success applies the returned reactions and
 * refreshes the row, otherwise invokes onLikeFailed.
 */
public final class LikePostResultLambda extends Xb.l_2 implements Wb.l_2 {
    public final PostListingActivity activity;
    public final PostListingItem item;
    public final int position;
    public final Wb.p_2<Integer, PostListingItem, D_2> onLikeFailed;

    public LikePostResultLambda(
            PostListingActivity postListingActivity,
            PostListingItem postListingItem,
            int position,
            Wb.p_2<? super Integer, ? super PostListingItem, D_2> onLikeFailed) {
        super(1);
        this.activity = postListingActivity;
        this.item = postListingItem;
        this.position = position;
        this.onLikeFailed = (Wb.p_2<Integer, PostListingItem, D_2>) onLikeFailed;
    }

    @Override
    public Object invoke(Object obj) {
        // No activity dialog is dismissed here, and an error result only shows the message.
        ApiResult apiResult = (ApiResult) obj;
        boolean isError = apiResult instanceof ApiResult.Error;
        PostListingActivity postListingActivity = this.activity;
        if (isError) {
            CommonUtilsKt.showMessage(postListingActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            LikePostResponse likePostResponse = (LikePostResponse) ((ApiResult.Success) apiResult).data;
            if (likePostResponse.getStatus() == 200) {
                // The row is rebound with the "reaction" payload only when the returned reactions
                // differ from the item's.
                if (CommonUtilsKt.listsDiffer(this.item.getReactions(), likePostResponse.getData().getReactions())) {
                    this.item.setReactions(likePostResponse.getData().getReactions());
                    PostListingActivity.PostAdapter postAdapter = postListingActivity.adapter;
                    postAdapter.notifyItemChanged(this.position, "reaction");
                }
            } else {
                // A non-200 status hands the position and item to onLikeFailed, which the error
                // branch above never calls.
                this.onLikeFailed.invoke(Integer.valueOf(this.position), this.item);
            }
        }
        return D_2.a;
    }
}
