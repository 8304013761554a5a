package app.insurance.detail;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import c2.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback for one related-product row. Both failure and success hide that row's progress
 * bar, so the spinner never stays once loading ends, whatever the result.
 */
public final class ImageLoadListener implements r2.f_2<Drawable> {
    public final RelatedProductAdapter.RelatedProductViewHolder holder;

    public ImageLoadListener(RelatedProductAdapter.RelatedProductViewHolder relatedProductViewHolder) {
        this.holder = relatedProductViewHolder;
    }

    // Hides the item's progress indicator once loading fails
    @Override
    public final boolean a(o_2 loadException, s2.g_2 target) {
        Intrinsics.checkNotNullParameter(target, "p2");
        ((ProgressBar) this.holder.binding.progressBar).setVisibility(8);
        return false;
    }

    // Hides the item's progress indicator once the image is ready
    @Override
    public final boolean b(Object obj, Object obj2, a2.a_2 dataSource) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(obj2, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        ((ProgressBar) this.holder.binding.progressBar).setVisibility(8);
        return false;
    }
}
