/*
 * Glide request listener that hides a post row's loading spinner once its image request ends,
 * whether it succeeded or failed. Both callbacks return false, so Glide still applies the loaded
 * image or its failure handling to the target itself.
 */
package app.listeners2;

import android.view.View;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final UserPostsFragment.PostAdapter.PostViewHolder holder;

    public ImageLoadListener(UserPostsFragment.PostAdapter.PostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A null target throws NullPointerException before the spinner is touched.
        Intrinsics.checkNotNullParameter(target, "p2");
        holder.getBinding().loadingSpinner.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        holder.getBinding().loadingSpinner.setVisibility(View.GONE);
        return false;
    }
}
