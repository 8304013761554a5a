package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the binding of an included title layout so passes can be forwarded to it.
 */
public abstract class TitleIncludeBinding extends ViewDataBinding {
    public final TextButtonBinding titleInclude;

    public TitleIncludeBinding(final androidx.databinding.c_2 component, final View view, final TextButtonBinding textButtonBinding) {
        super(component, view, 1);
        this.titleInclude = textButtonBinding;
    }
}
