package app.consultation.list;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import c2.o_2;

import r2.f_2;

import s2.g_2;

import a2.a_2;

/**
 * Both callbacks only hide the row's progress bar, so it disappears on a failed load as well as a
 * successful one. Both return false.
 */
public final class ImageHideListener implements f_2<Drawable> {
    public final ConsultationListAdapter.ConsultationViewHolder viewHolder;

    public ImageHideListener(ConsultationListAdapter.ConsultationViewHolder consultationViewHolder) {
        this.viewHolder = consultationViewHolder;
    }

    @Override
    public final boolean a(o_2 exception, g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.viewHolder.binding.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean b(Object resource, Object model, a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.viewHolder.binding.progressBar.setVisibility(8);
        return false;
    }
}
