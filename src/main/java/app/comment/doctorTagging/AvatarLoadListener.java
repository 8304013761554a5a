package app.comment.doctorTagging;

import android.graphics.drawable.Drawable;
import android.view.View;

import c2.o_2;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarLoadListener implements r2.f_2<Drawable> {
    public final MentionAdapter.ViewHolder holder;

    public AvatarLoadListener(MentionAdapter.ViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public final boolean a(
            o_2 exception,
            s2.g_2 target
    ) {
        Intrinsics.checkNotNullParameter(target, "target");
        holder.binding.progressBar.setVisibility(View.GONE);
        return true;
    }

    @Override
    public final boolean b(
            Drawable resource,
            Object model,
            a2.a_2 dataSource
    ) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        var viewHolder = holder;
        viewHolder.binding.progressBar.setVisibility(View.GONE);
        viewHolder.binding.avatarView.setImageDrawable(resource);
        return true;
    }
}
