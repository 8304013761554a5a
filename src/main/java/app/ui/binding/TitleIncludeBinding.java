/*
 * Abstract binding for a layout that includes a title layout. It keeps the nested
 * TextButtonBinding in titleInclude and registers one observable field with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TitleIncludeBinding extends ViewDataBinding {
    public final TextButtonBinding titleInclude;

    public TitleIncludeBinding(final DataBindingComponent component, final View view, final TextButtonBinding textButtonBinding) {
        super(component, view, 1);
        this.titleInclude = textButtonBinding;
    }
}
