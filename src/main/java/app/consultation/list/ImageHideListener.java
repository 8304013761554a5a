/*
 * Glide request listener that hides a consultation card's progress bar once the doctor image
 * finishes loading, on success or on failure.
 */
package app.consultation.list;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;





public final class ImageHideListener implements RequestListener<Drawable> {
    /**
     * Holder whose progress bar is hidden; the adapter makes one listener per bind.
     */
    public final ConsultationListAdapter.ConsultationViewHolder viewHolder;

    public ImageHideListener(ConsultationListAdapter.ConsultationViewHolder consultationViewHolder) {
        this.viewHolder = consultationViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.viewHolder.binding.progressBar.setVisibility(8);
        // Returning false lets Glide go on with its normal failure handling, such as showing an
        // error drawable if one is set.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.viewHolder.binding.progressBar.setVisibility(8);
        // Returning false lets Glide set the loaded image on the target itself.
        return false;
    }
}
