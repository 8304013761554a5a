package app.ui.products;

import app.image.engine.GlideLoadException;
import app.image.load.ImageDataSource;
import app.image.request.ImageLoadListener;
import app.image.target.ImageTarget;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/** Hides the banner's progress bar once the image has loaded or failed to load. */
public final class ProductImageListener implements ImageLoadListener<Drawable> {
    public final ProductAdapter.ProductViewHolder holder;

    public ProductImageListener(ProductAdapter.ProductViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The progress bar is hidden on failure too, so it never keeps spinning on a broken image.
     */
    @Override
    public final boolean onLoadFailed(GlideLoadException e, ImageTarget target) {
        this.holder.binding.progressBar.setVisibility(8);
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageDataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        ProductAdapter.ProductViewHolder holder = this.holder;
        // Hides the progress bar, then sets the loaded drawable on the banner view directly.
        holder.binding.progressBar.setVisibility(8);
        ((AppCompatImageView) holder.binding.imageView).setImageDrawable(drawable);
        return true;
    }
}
