/*
 * Glide callback for one mention row's avatar: however the load ends, it hides that row's progress
 * bar, and on success it puts the drawable into the avatar view itself.
 */
package app.comment.doctorTagging;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class AvatarLoadListener implements RequestListener<Drawable> {
    public final MentionAdapter.ViewHolder holder;

    public AvatarLoadListener(MentionAdapter.ViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        holder.binding.progressBar.setVisibility(View.GONE);
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is skipped.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        var viewHolder = holder;
        viewHolder.binding.progressBar.setVisibility(View.GONE);
        // Because this method returns true, Glide does not set the resource on the target, so this
        // line is what actually shows the image.
        viewHolder.binding.avatarView.setImageDrawable(resource);
        return true;
    }
}
