package com.ixrevio.ui.discussionForum.post;

import Jb.D_2;

import com.ixrevio.entities.postListingResponse.PostListingItem;

/** Marks the post's author as followed and hides the follow button in the row. */
public final class FollowAuthorLambda extends Xb.l_2 implements Wb.a_2 {
    public final PostListingItem item;
    public final PostListingActivity.PostAdapter.PostViewHolder holder;

    public FollowAuthorLambda(PostListingItem postListingItem, PostListingActivity.PostAdapter.PostViewHolder viewHolder) {
        super(0);
        this.item = postListingItem;
        this.holder = viewHolder;
    }

    /**
     * Changes only this item's author and row. FollowResponseLambda runs this first, then updates
     * other posts by the same author.
     */
    @Override
    public Object invoke() {
        this.item.getAuthor().setFollow(1);
        this.holder.binding.followButton.setVisibility(8);
        return D_2.a;
    }
}
