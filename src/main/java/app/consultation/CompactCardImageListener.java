/*
 * Hides the spinner on a compact consultation row once Glide finishes loading the avatar, whether
 * the load worked or failed. ConsultationAdapter shows the spinner, then attaches a new instance
 * of this listener to each avatar request.
 */
package app.consultation;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class CompactCardImageListener implements RequestListener<Drawable> {
    public final ConsultationAdapter.ConsultationCompactViewHolder holder;

    public CompactCardImageListener(ConsultationAdapter.ConsultationCompactViewHolder consultationCompactViewHolder) {
        this.holder = consultationCompactViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // 8 is View.GONE. Returning false lets Glide go on to update the target in the usual way
        // for a failure.
        this.holder.binding.progress.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Returning false lets Glide put the drawable into the avatar view itself. Returning true
        // would mean this listener had already done so.
        this.holder.binding.progress.setVisibility(8);
        return false;
    }
}
