/*
 * Glide listener that clears one post row's firstLoader when its image request ends, whether it
 * fails or succeeds.
 */
package com.ixrevio.ui.discussionForum.post;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/** Image load listener that hides the first loader of a post once loading ends. */
public final class PostFirstViewHideListener implements RequestListener<Drawable> {
    public final PostListingActivity.PostAdapter.PostViewHolder holder;

    public PostFirstViewHideListener(PostListingActivity.PostAdapter.PostViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        this.holder.binding.firstLoader.setVisibility(8);
        // Returning false lets Glide go on with its usual failure handling on the target, such as
        // showing an error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.holder.binding.firstLoader.setVisibility(8);
        // Returning false leaves Glide to put the drawable into the target, so this listener only
        // hides the loader.
        return false;
    }
}
