/*
 * Callback run after a successful follow to update the tapped post's author and that post's row.
 */
package com.ixrevio.ui.discussionForum.post;

import kotlin.Unit;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Marks the post's author as followed and hides the follow button in the row. */
public final class FollowAuthorLambda extends Lambda implements Function0 {
    public final PostListingItem item;
    public final PostListingActivity.PostAdapter.PostViewHolder holder;

    public FollowAuthorLambda(PostListingItem postListingItem, PostListingActivity.PostAdapter.PostViewHolder viewHolder) {
        super(0);
        this.item = postListingItem;
        this.holder = viewHolder;
    }

    @Override
    public Object invoke() {
        this.item.getAuthor().setFollow(1);
        // 8 is View.GONE, which removes the button from the layout for this holder only;
        // FollowResponseLambda's loop updates the other rows by the same author.
        this.holder.binding.followButton.setVisibility(8);
        return Unit.INSTANCE;
    }
}
