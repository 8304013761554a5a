/*
 * Abstract data-binding base pairing a plain image view with a zoomable ZoomageView, both handed
 * in by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final AppCompatImageView image;
    public final ZoomageView zoomImage;
    public ZoomImageBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView image, ZoomageView zoomImage) {
        // Passes 1, not 0, as the observed-field count, so ViewDataBinding reserves one slot for
        // an observed field.
        super(bindingComponent, root, 1);
        this.image = image;
        this.zoomImage = zoomImage;
    }
}
