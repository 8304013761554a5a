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
 * Picks a transform by drawable type. The three Object fields are cast only when used, so a field
 * of the wrong type fails here with ClassCastException.
 */
public final class DrawableTransformer implements ResourceTranscoder {
    public final Object bitmapPool;
    public final Object delegate;
    public final Object fallbackTransform;

    // Alternate form that keeps view references in the same three slots.
    public DrawableTransformer(LinearLayout linearLayout, AppCompatImageButton appCompatImageButton, NestedScrollView nestedScrollView, ProgressBar progressBar, AppCompatTextView appCompatTextView) {
        this.bitmapPool = nestedScrollView;
        this.delegate = progressBar;
        this.fallbackTransform = appCompatTextView;
    }

    public DrawableTransformer(Object bitmapPool, Object delegate, Object fallbackTransform) {
        this.bitmapPool = bitmapPool;
        this.delegate = delegate;
        this.fallbackTransform = fallbackTransform;
    }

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
