/*
 * Callback that appends a newly loaded page of posts to the adapter without changing the progress
 * or empty-state views.
 */
package com.ixrevio.ui.discussionForum.post;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Appends the next page of posts to the adapter and notifies the inserted range. */
public final class PostPageLoadLambda extends Lambda implements Function1 {
    public final PostListingActivity activity;

    public PostPageLoadLambda(PostListingActivity postListingActivity) {
        super(1);
        this.activity = postListingActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List newList = (List) obj;
        PostListingActivity postListingActivity = this.activity;
        PostListingActivity.PostAdapter postAdapter = postListingActivity.adapter;
        // Read before addAll, this size is where the new rows start: with 20 posts and a page of
        // 10, positions 20 to 29 are inserted, and an empty page notifies a zero-length range.
        int size = postAdapter.items.size();
        PostListingActivity.PostAdapter postAdapter2 = postListingActivity.adapter;
        postAdapter2.items.addAll(newList);
        PostListingActivity.PostAdapter postAdapter3 = postListingActivity.adapter;
        postAdapter3.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }
}
