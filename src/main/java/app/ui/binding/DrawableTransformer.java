package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

/**
 * Holds three objects in Object fields. The app uses it as a screen's binding (scroll view, progress
 * bar and text); Glide's drawable transcoder role that R8 merged in is in DrawableTransformerLibraryCases.
 */
public final class DrawableTransformer {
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
}
