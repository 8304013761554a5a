/*
 * Base binding for an item with a material button, an icon and a text label; the constructor
 * stores the three view references for subclasses such as ActionBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonItemBinding extends ViewDataBinding {

    public static final int NONE;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final com.google.android.material.textview.MaterialTextView label;

    static {
        NONE = 0;
    }

    public ButtonItemBinding(DataBindingComponent bindingComponent, View root
            , MaterialButton actionButton
            , AppCompatImageView icon
            , MaterialTextView label
    ) {
        // The zero local-field count means observable changes never schedule a rebind of this
        // binding on their own.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.icon = icon;
        this.label = label;
    }
}
