/*
 * A Glide request listener bound to one badge row. On both failure and success it sets the row's
 * progress view to View.GONE. It returns false so that Glide still applies its default result to
 * the target.
 */
package app.consultation.list;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;


/**
 * Hides the loader once the image load ends, whether it failed or not.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * The row whose progress view is hidden. Each listener serves the load started for that
     * holder.
     */
    public final ConsultationListAdapter.ConsultationBadgeViewHolder holder;

    public ImageLoadListener(ConsultationListAdapter.ConsultationBadgeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        holder.binding.progress.setVisibility(8);
        // Returning false lets Glide continue its normal failure handling on the target, such as
        // showing an error drawable if the request set one.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        holder.binding.progress.setVisibility(8);
        // Returning false lets Glide place the drawable into the target itself.
        return false;
    }
}
