/*
 * Glide request listener tied to one related-product view holder. Whether the load fails or
 * succeeds, it hides that holder's progress bar. Both callbacks return false, so Glide still
 * carries out its normal handling of the target.
 */
package app.insurance.detail;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final RelatedProductAdapter.RelatedProductViewHolder holder;

    public ImageLoadListener(RelatedProductAdapter.RelatedProductViewHolder relatedProductViewHolder) {
        this.holder = relatedProductViewHolder;
    }

    // Hides the item's progress indicator once loading fails
    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target target, boolean isFirstResource) {
        // Only the target is null-checked; the exception and model may be null.
        Intrinsics.checkNotNullParameter(target, "p2");
        ((ProgressBar) this.holder.binding.progressBar).setVisibility(8);
        // Returning false lets Glide go on to show its error or placeholder drawable; returning
        // true would tell Glide the failure was already handled.
        return false;
    }

    // Hides the item's progress indicator once the image is ready
    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        // The model and data source must be non-null here, otherwise the check throws before the
        // progress bar is hidden.
        Intrinsics.checkNotNullParameter(obj2, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        ((ProgressBar) this.holder.binding.progressBar).setVisibility(8);
        // Returning false lets Glide place the drawable into the target itself.
        return false;
    }
}
