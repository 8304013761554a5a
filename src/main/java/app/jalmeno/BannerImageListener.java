/*
 * Glide listener for a product card's banner image: on success or failure it hides the card's
 * progress bar and fills the icon view itself, with the loaded drawable or the package_icon
 * fallback.
 */
package app.jalmeno;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixrevio.R;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class BannerImageListener implements RequestListener<Drawable> {
    public final SolbeTiaAdapter.SolbeTiaViewHolder holder;

    public BannerImageListener(SolbeTiaAdapter.SolbeTiaViewHolder solbeTiaViewHolder) {
        this.holder = solbeTiaViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.holder.binding.progressBar.setVisibility(View.GONE);
        this.holder.binding.iconView.setImageResource(R.drawable.package_icon);
        // True marks the failure as handled, so Glide skips the target's own error handling.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.holder.binding.progressBar.setVisibility(View.GONE);
        this.holder.binding.iconView.setImageDrawable(drawable);
        // True stops Glide from also handing the drawable to the target, so the set above is the
        // only one.
        return true;
    }
}
