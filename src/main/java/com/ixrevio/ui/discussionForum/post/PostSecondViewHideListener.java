package com.ixrevio.ui.discussionForum.post;

import android.graphics.drawable.Drawable;

/** Image load listener that hides the second loader of a post once loading ends. */
public final class PostSecondViewHideListener implements r2.f_2<Drawable> {
    public final PostListingActivity.PostAdapter.PostViewHolder holder;

    public PostSecondViewHideListener(PostListingActivity.PostAdapter.PostViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    /**
     * Both failure and success hide secondLoader and return false; neither touches the image view.
     */
    @Override
    public boolean a(c2.o_2 exception, s2.g_2 target) {
        this.holder.binding.secondLoader.setVisibility(8);
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, a2.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        this.holder.binding.secondLoader.setVisibility(8);
        return false;
    }
}
