package app.picker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Listener passed by HomeSearchViewHolder.loadImage. Both methods give the holder's progress view
 * the same visibility, so it ends in one state whichever method is called.
 */
public final class ImageLoadListener implements r2.f_2<Drawable> {

    public final HomeSearchAdapter2.HomeSearchViewHolder holder;
    public final ImageView imageView;

    public ImageLoadListener(HomeSearchAdapter2.HomeSearchViewHolder homeSearchViewHolder, ImageView imageView) {
        this.holder = homeSearchViewHolder;
        this.imageView = imageView;
    }

    @Override
    public final boolean a(c2.o_2 exception, s2.g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
        ((ProgressBar) this.holder.binding.progressView).setVisibility(8);
        return true;
    }

    @Override
    public final boolean b(Object resource, Object model, a2.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ((ProgressBar) this.holder.binding.progressView).setVisibility(8);
        // The drawable is applied here to the imageView that was given to loadImage.
        this.imageView.setImageDrawable(drawable);
        return true;
    }
}
