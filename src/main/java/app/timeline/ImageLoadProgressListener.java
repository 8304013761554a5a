package app.timeline;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the post's progress bar when image loading ends, on failure as well as on success, so the
 * spinner cannot remain.
 */
public final class ImageLoadProgressListener implements r2.f_2<Drawable> {
    public final TimelineAdapter.PostViewHolder holder;

    public ImageLoadProgressListener(TimelineAdapter.PostViewHolder postViewHolder) {
        super();
        this.holder = postViewHolder;
    }

    @Override
    public final boolean a(c2.o_2 glideLoadException, s2.g_2 imageTarget) {
        // Only the second argument is null-checked; the first may be null.
        Intrinsics.checkNotNullParameter(imageTarget, "p2");
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean b(Drawable result, Object p1, a2.a_2 p3) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p3, "p3");
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }
}
