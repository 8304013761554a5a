/*
 * Abstract binding base that holds one included TextButtonBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {
    public final TextButtonBinding itemHolder;

    public SingleViewBaseBinding(DataBindingComponent bindingComponent,
            View root, TextButtonBinding itemHolder) {
        // Registers one local observable field slot, unlike the other bases here, which pass 0.
        super(bindingComponent, root, 1);
        this.itemHolder = itemHolder;
    }
}
