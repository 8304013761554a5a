package com.ixrevio.ui.discussionForum.post;

import kotlin.Unit;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Reverts a like toggle that failed and refreshes the row. */
public final class LikeFailedRevertLambda extends Lambda implements Function2 {
    public final PostListingActivity activity;

    // Params (position, likeFailedItem): flips like state and count, then notifies the row with a "like"/"unlike" payload.
    public LikeFailedRevertLambda(PostListingActivity postListingActivity) {
        super(2);
        this.activity = postListingActivity;
    }

    /**
     * Any liked value other than 1 becomes 1 with the count plus one. A value of 1 becomes 0 with
     * the count minus one.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        PostListingItem likeFailedItem = (PostListingItem) obj2;
        if (likeFailedItem.isLiked() != 1) {
            likeFailedItem.setLiked(1);
            likeFailedItem.setLikesCount(likeFailedItem.getLikesCount() + 1);
        } else {
            likeFailedItem.setLiked(0);
            likeFailedItem.setLikesCount(likeFailedItem.getLikesCount() - 1);
        }
        PostListingActivity.PostAdapter postAdapter = this.activity.adapter;
        // The payload names the state after the flip, so a like that was 1 and is now 0 sends
        // "unlike".
        postAdapter.notifyItemChanged(((Number) obj).intValue(), likeFailedItem.isLiked() == 1 ? "like" : "unlike");
        return Unit.INSTANCE;
    }
}
