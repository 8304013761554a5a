/*
 * Handles a list of posts. It posts a progress action, then posts the empty-layout action when the
 * adapter and the new list are both empty, or the list action otherwise. Finally it appends the
 * posts and notifies their range.
 */
package com.ixrevio.ui.discussionForum.post;

import android.widget.LinearLayout;

import app.ui.binding.PostListingBinding;

import app.misc.DelayedShowRunnable;

import app.ui.callbacks.DispatchRunnable3;
import app.ui.callbacks.ScreenActionRunnable;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the posts or the empty state and appends the new page to the adapter.
 */
public final class PostsListChangedLambda extends Lambda implements Function1 {
    public final PostListingActivity activity;

    public PostsListChangedLambda(PostListingActivity postListingActivity) {
        super(1);
        this.activity = postListingActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;

        PostListingBinding postListingBinding = this.activity.binding;
        // View.post queues these actions on the UI thread, so they run after this method has
        // already added the items below.
        postListingBinding.progressView.post(new DispatchRunnable3(this.activity, 10));

        PostListingActivity.PostAdapter postAdapter = this.activity.adapter;
        int size = postAdapter.items.size();
        // The sum is zero only if nothing was shown and nothing arrived, so an empty later page
        // that follows existing posts still shows the list.
        if (list.size() + size == 0) {
            PostListingBinding postListingBinding2 = this.activity.binding;
            ((LinearLayout) postListingBinding2.emptyLayout.root).post(new DelayedShowRunnable(this.activity, 6));
        } else {
            PostListingBinding postListingBinding3 = this.activity.binding;
            postListingBinding3.postsList.post(new ScreenActionRunnable(this.activity, 8));
        }

        PostListingActivity.PostAdapter postAdapter2 = this.activity.adapter;
        postAdapter2.items.addAll(list);
        PostListingActivity.PostAdapter postAdapter3 = this.activity.adapter;
        postAdapter3.notifyItemRangeInserted(size, list.size());
        return Unit.INSTANCE;
    }
}
