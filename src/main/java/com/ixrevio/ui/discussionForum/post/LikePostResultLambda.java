package com.ixrevio.ui.discussionForum.post;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.models.LikePostResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result of reacting to a post: on success applies the returned reactions and
 * refreshes the row, otherwise invokes onLikeFailed.
 */
public final class LikePostResultLambda extends Lambda implements Function1 {
    public final PostListingActivity activity;
    public final PostListingItem item;
    public final int position;
    public final Function2<Integer, PostListingItem, Unit> onLikeFailed;

    public LikePostResultLambda(
            PostListingActivity postListingActivity,
            PostListingItem postListingItem,
            int position,
            Function2<? super Integer, ? super PostListingItem, Unit> onLikeFailed) {
        super(1);
        this.activity = postListingActivity;
        this.item = postListingItem;
        this.position = position;
        this.onLikeFailed = (Function2<Integer, PostListingItem, Unit>) onLikeFailed;
    }

    @Override
    public Object invoke(Object obj) {
        // No activity dialog is dismissed here, and an error result shows the message and invokes onLikeFailed.
        ApiResult apiResult = (ApiResult) obj;
        boolean isError = apiResult instanceof ApiResult.Error;
        PostListingActivity postListingActivity = this.activity;
        if (isError) {
            CommonUtilsKt.showMessage(postListingActivity, ((ApiResult.Error) apiResult).message, false, false);
            this.onLikeFailed.invoke(Integer.valueOf(this.position), this.item);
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
                // A non-200 status hands the position and item to onLikeFailed, as the error
                // branch above also does.
                this.onLikeFailed.invoke(Integer.valueOf(this.position), this.item);
            }
        }
        return Unit.INSTANCE;
    }
}
