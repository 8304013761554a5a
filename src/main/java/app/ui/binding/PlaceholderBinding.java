/*
 * Abstract data-binding base with no views of its own; its constructor hands all three arguments
 * unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends  ViewDataBinding  {
    public static final  int NO_ID = 0;

    public PlaceholderBinding(Object bindingComponent, @NonNull View root, int localFieldCount)  {
        super(bindingComponent, root, localFieldCount);
    }
}
