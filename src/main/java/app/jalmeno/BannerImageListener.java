package app.jalmeno;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixrevio.R;

import a2.a_2;
import c2.o_2;
import kotlin.jvm.internal.Intrinsics;
import r2.f_2;
import s2.g_2;

/**
 * Both callbacks hide the row's progress bar and set the icon themselves. A failure shows
 * package_icon, and a success shows the loaded drawable.
 */
public final class BannerImageListener implements f_2<Drawable> {
    public final SolbeTiaAdapter.SolbeTiaViewHolder holder;

    /**
     * Writes to the holder it was created with, whatever item that holder shows when the callback
     * arrives.
     */
    public BannerImageListener(SolbeTiaAdapter.SolbeTiaViewHolder solbeTiaViewHolder) {
        this.holder = solbeTiaViewHolder;
    }

    @Override
    public final boolean a(o_2 e, g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.holder.binding.progressBar.setVisibility(View.GONE);
        this.holder.binding.iconView.setImageResource(R.drawable.package_icon);
        return true;
    }

    @Override
    public final boolean b(Drawable drawable, Object model, a_2 dataSource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.holder.binding.progressBar.setVisibility(View.GONE);
        this.holder.binding.iconView.setImageDrawable(drawable);
        return true;
    }
}
