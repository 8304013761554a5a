package app.consultation.list;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import c2.o_2;

/**
 * Hides the loader once the image load ends, whether it failed or not.
 */
public final class ImageLoadListener implements r2.f_2<Drawable> {
    public final ConsultationListAdapter.ConsultationBadgeViewHolder holder;

    public ImageLoadListener(ConsultationListAdapter.ConsultationBadgeViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The loader is hidden on failure just as on success. Both methods return false, so neither
     * one claims to have handled the result.
     */
    @Override
    public final boolean a(o_2 exception, s2.g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
        holder.binding.loaderView.setVisibility(8);
        return false;
    }

    @Override
    public final boolean b(Object resource, Object model, a2.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        holder.binding.loaderView.setVisibility(8);
        return false;
    }
}
