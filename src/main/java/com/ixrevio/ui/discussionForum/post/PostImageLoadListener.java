package com.ixrevio.ui.discussionForum.post;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/** Image load listener: hides the progress view once loading ends and shows the loaded image. */
public final class PostImageLoadListener implements r2.f_2<Drawable> {
    public final PostListingActivity.PostAdapter.InsurancePartnerViewHolder holder;

    public PostImageLoadListener(PostListingActivity.PostAdapter.InsurancePartnerViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    /**
     * Failure hides the progress bar and returns false, leaves the image view untouched; success
     * returns true.
     */
    @Override
    public boolean a(c2.o_2 exception, s2.g_2 target) {
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }

    /**
     * The cast relies on the resource being a Drawable, as the type parameter declares.
     */
    @Override
    public boolean b(Object resource, Object model, a2.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        this.holder.binding.progressBar.setVisibility(8);
        ((AppCompatImageView) this.holder.binding.imageView).setImageDrawable(drawable);
        return true;
    }
}
