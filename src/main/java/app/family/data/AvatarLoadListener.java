package app.family.data;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import imagedata.ImageDataSource;
import imageengine.GlideLoadException;
import imagerequest.ImageRequestListener;
import imagetarget.ImageTarget;

/**
 * Hides the loader whether the avatar loads or fails. Both methods return true, marking the event
 * as handled, so onResourceReady sets the drawable itself.
 */
public final class AvatarLoadListener implements ImageRequestListener<Drawable> {
    public final FamilySwitchDialog dialog;

    public AvatarLoadListener(FamilySwitchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onLoadFailed(GlideLoadException glideLoadException, ImageTarget imageTarget) {
        View view = this.dialog.loader;
        view.setVisibility(8);
        return true;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, ImageDataSource dataSource) {
        Drawable drawable = (Drawable) obj;
        View view = this.dialog.loader;
        view.setVisibility(8);
        AppCompatImageView appCompatImageView = this.dialog.ivHomeUserAvatar;
        appCompatImageView.setImageDrawable(drawable);
        return true;
    }
}
