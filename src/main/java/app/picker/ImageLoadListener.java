/*
 * Glide callback for one home-search image. It hides the row's progress view when loading
 * finishes, on success or failure, and on success puts the drawable into the image view itself.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final HomeSearchTypeAdapter.HomeSearchViewHolder holder;
    public final ImageView imageView;

    public ImageLoadListener(HomeSearchTypeAdapter.HomeSearchViewHolder homeSearchViewHolder, ImageView imageView) {
        this.holder = homeSearchViewHolder;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        ((ProgressBar) this.holder.binding.progressView).setVisibility(8);
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is not called.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ((ProgressBar) this.holder.binding.progressView).setVisibility(8);
        this.imageView.setImageDrawable(drawable);
        // Returning true stops Glide from also delivering the resource to the target; the drawable
        // was already set on imageView just above.
        return true;
    }
}
