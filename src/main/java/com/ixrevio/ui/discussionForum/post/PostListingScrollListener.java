/*
 * Scroll listener for the post list that drives both paging and the floating button from each
 * scroll delta. On downward scrolls it checks whether the last visible row has reached the end of
 * the list. If so, it bumps loadedPage and calls loadPostList with a PostPageLoadLambda, which
 * appends the result. Deltas larger than 20 in either direction show or hide fabButton, and
 * hasPendingRefresh records which of the two was done last.
 */
package com.ixrevio.ui.discussionForum.post;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PostListingBinding;

import logging.Logger2;


/** Loads the next page when the list nears its end and toggles the floating view on larger scrolls. */
public final class PostListingScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final PostListingActivity activity;

    public PostListingScrollListener(
            LinearLayoutManager linearLayoutManager, PostListingActivity postListingActivity) {
        this.layoutManager = linearLayoutManager;
        this.activity = postListingActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final LinearLayoutManager linearLayoutManager = this.layoutManager;
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        PostListingActivity postListingActivity = this.activity;
        if (dy > 0) {
            int childCount = linearLayoutManager.getChildCount();
            int itemCount = linearLayoutManager.getItemCount();
            if (!postListingActivity.firstLoad
                    && childCount + findFirstVisibleItemPosition >= itemCount) {
                PostListingActivity.PostAdapter postAdapter = postListingActivity.adapter;
                if (postAdapter.items.size() < postListingActivity.currentPage) {
                    int nextPage = postListingActivity.loadedPage + 1;
                    postListingActivity.loadedPage = nextPage;
                    postListingActivity.firstLoad = true;
                    postListingActivity.loadPostList(nextPage, new PostPageLoadLambda(postListingActivity));
                }
            }
        }
        if (Math.abs(dy) > 20) {
            if (dy > 0 && postListingActivity.hasPendingRefresh) {
                Logger2.tree.debug("dy > is: " + dy);
                postListingActivity.hasPendingRefresh = false;
                PostListingBinding postListingBinding = postListingActivity.binding;
                postListingBinding.fabButton.show();
                return;
            }
            // Inside the check that the absolute value of dy exceeds 20, dy < 10 holds only for dy
            // of -21 or less, so upward scrolls hide the button; a dy of 25 can show it, and a dy
            // of 15 does nothing.
            if (dy < 10 && !postListingActivity.hasPendingRefresh) {
                Logger2.tree.debug("dy < is: " + dy);
                postListingActivity.hasPendingRefresh = true;
                PostListingBinding postListingBinding = postListingActivity.binding;
                postListingBinding.fabButton.hide();
            }
        }
    }
}
