/*
 * Glide request listener for a SolbeTiaViewHolder row that hides the row's progress bar whether
 * the image arrives or the load fails. Both callbacks return false, so Glide still handles the
 * result itself: it places the drawable into the target, or shows any error image set on the
 * request.
 */
package app.timeline;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final TimelineAdapter.SolbeTiaViewHolder holder;

    public ImageLoadListener(TimelineAdapter.SolbeTiaViewHolder solbeTiaViewHolder) {
        super();
        this.holder = solbeTiaViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideLoadException, Object model, Target imageTarget, boolean isFirstResource) {
        // A null target fails this check, which throws before the bar is hidden.
        Intrinsics.checkNotNullParameter(imageTarget, "p2");
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable result, Object p1, Target<Drawable> target, DataSource p3, boolean isFirstResource) {
        // The model and the data source must be non-null; the drawable and the target are not
        // checked.
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p3, "p3");
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }
}
