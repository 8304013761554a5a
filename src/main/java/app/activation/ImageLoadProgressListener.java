/*
 * A Glide request listener that hides the bound item's progress bar once an image request ends,
 * whether the load succeeded or failed. Both callbacks return false, so Glide still carries on
 * with its default handling of the target.
 */
package app.activation;

import android.view.View;
import android.graphics.drawable.Drawable;

import app.databinding.MultiPurposeItemBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadProgressListener implements RequestListener<Drawable> {
    public final MultiPurposeItemBinding progressHolder;

    public ImageLoadProgressListener(MultiPurposeItemBinding binding) {
        this.progressHolder = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // View.GONE below also stops the bar taking layout space.
        Drawable drawable = (Drawable) resource;
        // Throws if Glide passes a null model or data source. These checks run before the progress
        // bar is hidden.
        Intrinsics.checkNotNullParameter(model, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        this.progressHolder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object failedModel, Target target, boolean isFirstResource) {
        // Only the target is null-checked here; the exception and the model are not checked.
        Intrinsics.checkNotNullParameter(target, "p2");
        this.progressHolder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
