package app.ui.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;

/**
 * Library-internal role that R8 merged into {@link DrawableTransformer}: Glide's DrawableBytesTranscoder (bitmap drawables to the bitmap transcoder, GIFs to the GIF transcoder).
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class DrawableTransformerLibraryCases implements ResourceTranscoder {
    public final Object bitmapPool;
    public final Object delegate;
    public final Object fallbackTransform;

    @Override
    public Resource transcode(Resource resource, Options loadOptions) {
        Object content = resource.get();
        Drawable drawable = (Drawable) content;
        if (drawable instanceof BitmapDrawable) {
            // A bitmap drawable is wrapped together with bitmapPool, then passed to delegate.
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.bitmapPool);
            return ((ResourceTranscoder) this.delegate).transcode(bitmapResource, loadOptions);
        } else if (drawable instanceof GifDrawable) {
            // Drawables of type GifDrawable keep the original resource and go to fallbackTransform.
            return ((Xb.j) this.fallbackTransform).b(resource, loadOptions);
        } else {
            // Any other drawable type yields null, not the input resource.
            return null;
        }
    }
}
