/*
 * Glide listener for a product card's banner request. On failure and on success it sets the card's
 * progress bar to GONE, and on success it also puts the drawable into the image view itself.
 */
package app.ui.products;

import com.bumptech.glide.request.RequestListener;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/** Hides the banner's progress bar once the image has loaded or failed to load. */
public final class ProductImageListener implements RequestListener<Drawable> {
    public final ProductAdapter.ProductViewHolder holder;

    public ProductImageListener(ProductAdapter.ProductViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object failedModel, Target target, boolean isFirstResource) {
        // 8 is View.GONE, so the bar also stops taking layout space.
        this.holder.binding.progressBar.setVisibility(8);
        // Returning true tells Glide the failure is handled, so the target's own failure handling,
        // such as showing an error drawable, is skipped.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ProductAdapter.ProductViewHolder holder = this.holder;
        holder.binding.progressBar.setVisibility(8);
        ((AppCompatImageView) holder.binding.imageView).setImageDrawable(drawable);
        // Returning true stops Glide from setting the resource on the target, which is why the
        // drawable is set by hand just above.
        return true;
    }
}
