/*
 * Glide listener for a plan row's image. It hides the row's progress bar when the load ends either
 * way, and on success it sets the drawable on the row's image view itself.
 */
package app.family.packages;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;




import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public final class PlanImageListener implements RequestListener<Drawable> {
    public final PlansAdapter.PlanViewHolder holder;

    public PlanImageListener(PlansAdapter.PlanViewHolder planViewHolder) {
        this.holder = planViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideLoadException, Object failedModel, Target imageTarget, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(imageTarget, "target");
        ((ProgressBar) this.holder.binding.progress).setVisibility(8);
        // Returning true marks the failure as handled, so Glide does not pass it on to the target
        // and no error drawable is set through it.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        PlansAdapter.PlanViewHolder planViewHolder = this.holder;
        ((ProgressBar) planViewHolder.binding.progress).setVisibility(8);
        ((ImageView) planViewHolder.binding.image).setImageDrawable(drawable);
        // Returning true stops Glide from delivering the drawable to the target, which is why the
        // drawable is set on the image view above.
        return true;
    }
}
