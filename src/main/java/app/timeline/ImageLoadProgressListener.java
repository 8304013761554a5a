/*
 * Does the same job as ImageLoadListener, but for a post row. The PostViewHolder's progress bar is
 * hidden on success and on failure alike. Both callbacks return false, so Glide goes on to set the
 * drawable, or its error image, into the target.
 */
package app.timeline;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadProgressListener implements RequestListener<Drawable> {
    public final TimelineAdapter.PostViewHolder holder;

    public ImageLoadProgressListener(TimelineAdapter.PostViewHolder postViewHolder) {
        super();
        this.holder = postViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideLoadException, Object model, Target imageTarget, boolean isFirstResource) {
        // A null target fails this check and leaves the bar showing.
        Intrinsics.checkNotNullParameter(imageTarget, "p2");
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable result, Object p1, Target<Drawable> target, DataSource p3, boolean isFirstResource) {
        // Only the model and the data source are checked for null; a failing check throws before
        // the bar is hidden.
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p3, "p3");
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }
}
