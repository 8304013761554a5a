package app.consultation;

import kotlin.jvm.internal.Intrinsics;

import a2.a_2;
import android.graphics.drawable.Drawable;
import c2.o_2;
import r2.f_2;
import s2.g_2;

/**
 * Hides the compact card's progress indicator when the avatar request ends.
 */
public final class CompactCardImageListener implements f_2<Drawable> {
    public final ConsultationAdapter.ConsultationCompactViewHolder holder;

    public CompactCardImageListener(ConsultationAdapter.ConsultationCompactViewHolder consultationCompactViewHolder) {
        this.holder = consultationCompactViewHolder;
    }

    @Override
    public final boolean a(o_2 exception, g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Hidden on failure too, so a failed image does not leave the spinner visible.
        this.holder.binding.progress.setVisibility(8);
        // Both paths return false.
        return false;
    }

    @Override
    public final boolean b(Object resource, Object model, a_2 dataSource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.holder.binding.progress.setVisibility(8);
        return false;
    }
}
