/*
 * A Glide request listener for drawables that accepts every outcome without acting on it.
 * Returning false from both callbacks lets Glide apply its usual result to the target.
 */
package app.timeline;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableRequestListener implements RequestListener<Drawable> {
    @Override
    public boolean onLoadFailed(GlideException p0, Object p1, Target<Drawable> p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p2, "p2");
        // False tells Glide to continue with normal failure handling, such as showing the error
        // drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable p0, Object p1, Target<Drawable> p2, DataSource p3, boolean p4) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p3, "p3");
        // False lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
