package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the order-cancelled screen (OrderCancelledActivity): its one close button.
 * {@link ImageButtonBinding} is the generated implementation.
 */
public abstract class ImageButtonBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;

    public ImageButtonBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton closeButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
    }
}
