/*
 * Glide listener for an InsurancePartnerViewHolder row that ends its progress bar and takes over
 * displaying the loaded image.
 */
package com.ixrevio.ui.discussionForum.post;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/** Image load listener: hides the progress view once loading ends and shows the loaded image. */
public final class PostImageLoadListener implements RequestListener<Drawable> {
    public final PostListingActivity.PostAdapter.InsurancePartnerViewHolder holder;

    public PostImageLoadListener(PostListingActivity.PostAdapter.InsurancePartnerViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        this.holder.binding.progressBar.setVisibility(8);
        // Returning false lets Glide continue with the target's normal failure handling, so an
        // error drawable, if one is set, still shows.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.holder.binding.progressBar.setVisibility(8);
        ((AppCompatImageView) this.holder.binding.imageView).setImageDrawable(drawable);
        // Returning true keeps Glide from also setting the drawable on the target; the image is
        // set on imageView just above instead.
        return true;
    }
}
