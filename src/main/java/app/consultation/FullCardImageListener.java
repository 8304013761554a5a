/*
 * Hides the progress bar on a full consultation card once Glide finishes loading the doctor image,
 * whether the load worked or failed. ConsultationAdapter shows the bar, then attaches a new
 * instance of this listener to each image request.
 */
package app.consultation;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class FullCardImageListener implements RequestListener<Drawable> {
    public final ConsultationAdapter.ConsultationFullViewHolder holder;

    public FullCardImageListener(ConsultationAdapter.ConsultationFullViewHolder consultationFullViewHolder) {
        this.holder = consultationFullViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // 8 is View.GONE. Returning false lets Glide go on to handle the failure in the usual way.
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Returning false lets Glide set the drawable on imageTwo itself; true would mean the
        // listener had already done so.
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }
}
