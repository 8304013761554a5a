package app.consultation;

import kotlin.jvm.internal.Intrinsics;

import a2.a_2;
import android.graphics.drawable.Drawable;
import c2.o_2;
import r2.f_2;
import s2.g_2;

/**
 * Hides the full card's progress bar once the avatar request ends.
 */
public final class FullCardImageListener implements f_2<Drawable> {
    public final ConsultationAdapter.ConsultationFullViewHolder holder;

    public FullCardImageListener(ConsultationAdapter.ConsultationFullViewHolder consultationFullViewHolder) {
        this.holder = consultationFullViewHolder;
    }

    @Override
    public final boolean a(o_2 exception, g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // The bar is hidden on failure as well, so it never keeps spinning.
        this.holder.binding.progressBar.setVisibility(8);
        // Returns false on both paths.
        return false;
    }

    @Override
    public final boolean b(Object resource, Object model, a_2 dataSource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.holder.binding.progressBar.setVisibility(8);
        return false;
    }
}
