/*
 * Abstract binding base that holds one string value for a subclass to show. setText is abstract,
 * and the constructor passes its arguments unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringValueBaseBinding extends ViewDataBinding {

    public String value;

    public StringValueBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static final int FLAG_NONE = 0;

    public abstract void setText(String value);
}
