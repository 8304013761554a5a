/*
 * Glide listener for the home user's avatar in the family switch dialog. Whichever way the load
 * ends, it hides the dialog's loader, and on success it puts the drawable into the avatar view
 * itself.
 */
package app.family.data;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;


public final class AvatarLoadListener implements RequestListener<Drawable> {
    public final FamilySwitchDialog dialog;

    public AvatarLoadListener(FamilySwitchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideLoadException, Object model, Target imageTarget, boolean isFirstResource) {
        View view = this.dialog.loader;
        view.setVisibility(8);
        // Returning true tells Glide the failure is handled, so Glide applies no error drawable to
        // the target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        View view = this.dialog.loader;
        view.setVisibility(8);
        AppCompatImageView appCompatImageView = this.dialog.ivHomeUserAvatar;
        appCompatImageView.setImageDrawable(drawable);
        // Returning true also stops Glide from setting the resource on the target, which is why
        // the drawable is applied by hand just above.
        return true;
    }
}
