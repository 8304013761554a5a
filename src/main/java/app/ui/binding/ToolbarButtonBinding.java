/*
 * Abstract binding that holds one image button as a final field and registers no observable
 * fields, leaving the rebind logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageButton closeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarButtonBinding(DataBindingComponent component, View root, AppCompatImageButton closeButton) {
        super(component, root, 0);
        this.closeButton = closeButton;
    }
}
