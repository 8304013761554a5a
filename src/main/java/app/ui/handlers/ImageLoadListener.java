package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import a2.a_2;

import c2.o_2;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import r2.f_2;

import s2.g_2;

/**
 * Load callbacks for one dashboard menu row. Both outcomes hide that row's progress bar.
 */
public final class ImageLoadListener implements f_2<Drawable> {

    public final DashboardFragment.DashboardMenuAdapter.MenuViewHolder holder;

    public ImageLoadListener(DashboardFragment.DashboardMenuAdapter.MenuViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean a(o_2 e, g_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.holder.binding.progressBar.setVisibility(View.GONE);
        // On failure only the spinner is hidden, and the view keeps whatever it showed before.
        return true;
    }

    @Override
    public final boolean b(Object resource, Object model, a_2 dataSource) {
        Drawable resourceDrawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        DashboardFragment.DashboardMenuAdapter.MenuViewHolder viewHolder = this.holder;
        viewHolder.binding.progressBar.setVisibility(View.GONE);
        CircleImageView contentView = (CircleImageView) viewHolder.binding.contentView;
        // On success the drawable is set here directly, then true is returned.
        contentView.setImageDrawable(resourceDrawable);
        return true;
    }
}
