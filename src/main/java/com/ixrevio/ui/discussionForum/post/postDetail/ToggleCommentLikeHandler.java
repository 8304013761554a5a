/*
 * Flips the liked state of a PostComment and moves its like count by one in the same direction. It
 * then tells the post-detail adapter to redraw that row with a like or unlike payload.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

public final class ToggleCommentLikeHandler extends Lambda implements Function2 {

    public final PostDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int position = ((Number) obj).intValue();
        PostComment likeFailedItem = (PostComment) obj2;
        Intrinsics.checkNotNullParameter(likeFailedItem, "likeFailedItem");
        // Liked 1 with 5 likes becomes 0 with 4; any other liked value becomes 1 and adds one,
        // e.g. 0 with 4 becomes 1 with 5.
        if (likeFailedItem.isLiked() == 1) {
            likeFailedItem.setLiked(0);
            likeFailedItem.setLikesCount(likeFailedItem.getLikesCount() - 1);
        } else {
            likeFailedItem.setLiked(1);
            likeFailedItem.setLikesCount(likeFailedItem.getLikesCount() + 1);
        }
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The payload, like or unlike, follows the new state, so an adapter that handles payloads
        // can update just that part of the row.
        adapter.notifyItemChanged(position, likeFailedItem.isLiked() == 1 ? "like" : "unlike");
        return Unit.INSTANCE;
    }

    public ToggleCommentLikeHandler(PostDetailActivity postDetailActivity) {
        super(2);
        this.activity = postDetailActivity;
    }


}
