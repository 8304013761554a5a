/*
 * Glide listener that ends the loading spinner of one TopicViewHolder row and sets the icon on it
 * directly.
 */
package com.ixrevio.ui.discussionForum.group;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;




/**
 * Image load listener for group icons: hides the progress bar once loading ends and shows the
 * loaded image.
 */
public final class GroupIconLoadListener implements RequestListener<Drawable> {

    public final AllGroupsActivity.TopicListAdapter.TopicViewHolder holder;

    public GroupIconLoadListener(AllGroupsActivity.TopicListAdapter.TopicViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object failedModel, Target target, boolean isFirstResource) {
        ((ProgressBar) holder.binding.progressBar).setVisibility(View.GONE);
        // Returning true tells Glide the failure is handled, so the target's own failure handling,
        // such as an error drawable, is skipped and the image view keeps what it had.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ((ProgressBar) holder.binding.progressBar).setVisibility(View.GONE);
        ((ImageView) holder.binding.imageView).setImageDrawable(drawable);
        // Returning true stops Glide from setting the drawable on the target, which is why the
        // line above sets it on imageView directly.
        return true;
    }
}
