/*
 * Abstract data-binding base for a layout with a cancel button and a confirm button. It keeps both
 * buttons as final fields, which subclasses supply through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public static final int defaultIndex = 0;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View view, AppCompatButton cancelButton, AppCompatButton confirmButton) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, view, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
