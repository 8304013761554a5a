package app.timeline;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the family package placeholder when loading ends, on failure as well as on success, so it
 * never stays visible over the outcome.
 */
public final class ImageLoadListener implements r2.f_2<Drawable> {
    public final TimelineAdapter.SolbeTiaViewHolder holder;

    public ImageLoadListener(TimelineAdapter.SolbeTiaViewHolder solbeTiaViewHolder) {
        super();
        this.holder = solbeTiaViewHolder;
    }

    @Override
    public final boolean a(c2.o_2 glideLoadException, s2.g_2 imageTarget) {
        // Only the second argument is null-checked; the first may be null.
        Intrinsics.checkNotNullParameter(imageTarget, "p2");
        this.holder.binding.placeholder.setVisibility(8);
        return false;
    }

    @Override
    public final boolean b(Drawable result, Object p1, a2.a_2 p3) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p3, "p3");
        this.holder.binding.placeholder.setVisibility(8);
        return false;
    }
}
