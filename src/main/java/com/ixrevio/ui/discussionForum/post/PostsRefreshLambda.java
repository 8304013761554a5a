/*
 * Handles loaded posts on the progressBar, layoutEmpty and rvPosts views. It posts a
 * progress-visibility action, then picks the empty-state or list-visibility action from whether
 * any posts exist in total. Finally it appends the loaded posts at the end of the adapter.
 */
package com.ixrevio.ui.discussionForum.post;


import app.ui.binding.PostListingBinding;

import app.postlisting.handlers.EmptyStateVisibilityRunnable;
import app.postlisting.handlers.ListVisibilityRunnable;
import app.postlisting.handlers.ProgressVisibilityRunnable;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the posts or the empty state and appends the loaded posts to the adapter. */
public final class PostsRefreshLambda extends Lambda implements Function1 {
    public final PostListingActivity activity;

    public PostsRefreshLambda(PostListingActivity postListingActivity) {
        super(1);
        this.activity = postListingActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;

        PostListingBinding postListingBinding = this.activity.binding;
        postListingBinding.progressBar.post(new ProgressVisibilityRunnable(this.activity, 1));

        PostListingActivity.PostAdapter postAdapter = this.activity.adapter;
        // Captured before addAll, so notifyItemRangeInserted starts at the old end; 0 existing
        // posts and 6 loaded ones notify rows 0 to 5.
        int size = postAdapter.items.size();
        // An empty result after earlier posts still takes the list branch, since the existing size
        // keeps the sum above zero.
        if (list.size() + size == 0) {
            PostListingBinding postListingBinding2 = this.activity.binding;
            postListingBinding2.layoutEmpty.post(new EmptyStateVisibilityRunnable(this.activity, 1));
        } else {
            PostListingBinding postListingBinding3 = this.activity.binding;
            postListingBinding3.rvPosts.post(new ListVisibilityRunnable(this.activity, 1));
        }
        PostListingActivity.PostAdapter postAdapter2 = this.activity.adapter;
        postAdapter2.items.addAll(list);
        PostListingActivity.PostAdapter postAdapter3 = this.activity.adapter;
        postAdapter3.notifyItemRangeInserted(size, list.size());
        return Unit.INSTANCE;
    }
}
