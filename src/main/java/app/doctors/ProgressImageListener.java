/*
 * Glide request listener that hides a doctor card's progress view once its image load ends,
 * whether the load succeeds or fails.
 */
package app.doctors;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressImageListener implements RequestListener<Drawable> {

    public final DoctorAdapter.DoctorViewHolder holder;

    public ProgressImageListener(DoctorAdapter.DoctorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        this.holder.binding.progressView.setVisibility(8);
        // Returning false leaves Glide to update the target as usual after a failure.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.binding.progressView.setVisibility(8);
        // Returning false lets Glide place the loaded drawable into the ImageView itself.
        return false;
    }
}
