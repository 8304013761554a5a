/*
 * Glide request listener for one product row's banner image. On success or failure it hides that
 * row's progress bar, and on success it also logs the product. Both callbacks return false, so
 * Glide still puts the drawable or error drawable into the target itself.
 */
package app.audio;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ProductAdapter.ProductViewHolder holder;
    public final InsuranceProductDetail product;

    public ImageLoadListener(ProductAdapter.ProductViewHolder productViewHolder, InsuranceProductDetail insuranceProductDetail) {
        this.holder = productViewHolder;
        this.product = insuranceProductDetail;
    }

    // Called when the banner image is ready
    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(obj2, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        ((ProgressBar) this.holder.binding.progressBar).setVisibility(8);
        // Logs the product's string form once per successful load.
        Logger2.tree.info(String.valueOf(this.product));
        // Returning true would tell Glide the listener had set the image itself, and the view
        // would be left unchanged.
        return false;
    }

    // Called when loading the banner image fails
    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "p2");
        ((ProgressBar) this.holder.binding.progressBar).setVisibility(8);
        // False again, so Glide applies its error or placeholder drawable as usual.
        return false;
    }
}
