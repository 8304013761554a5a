/*
 * A Glide listener for one dashboard menu tile. When loading ends, on failure or success, it hides
 * the tile's progress bar. On success it also sets the drawable on the tile's content view itself.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;



import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;



public final class ImageLoadListener implements RequestListener<Drawable> {

    public final DashboardFragment.DashboardMenuAdapter.MenuViewHolder holder;

    public ImageLoadListener(DashboardFragment.DashboardMenuAdapter.MenuViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.holder.binding.progressBar.setVisibility(View.GONE);
        // Returning true marks the failure as handled, so Glide does not apply an error drawable
        // to the target and the placeholder stays.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resourceDrawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        DashboardFragment.DashboardMenuAdapter.MenuViewHolder viewHolder = this.holder;
        viewHolder.binding.progressBar.setVisibility(View.GONE);
        CircleImageView contentView = (CircleImageView) viewHolder.binding.contentView;
        contentView.setImageDrawable(resourceDrawable);
        // Returning true stops Glide from setting the resource on the target. That is why the
        // drawable is set by hand above.
        return true;
    }
}
