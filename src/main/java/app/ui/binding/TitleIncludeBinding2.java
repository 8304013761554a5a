/*
 * Wraps an included title layout, held in container as a TextButtonBinding, and keeps it in step
 * with this binding. Invalidating, checking for pending work and executing bindings each act on
 * this object's flags and then on the included binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleIncludeBinding2 extends ContainerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);

    public TitleIncludeBinding2(DataBindingComponent bindingComponent, View root,
                                                  TextButtonBinding titleBinding) {
        super(bindingComponent, root, titleBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ((TextButtonBinding) this.container).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after this object's lock is released, so pending work in
        // the title alone also makes this return true.
        if (((TextButtonBinding) this.container).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn((TextButtonBinding) this.container);
    }

    public long dirtyFlags;

    static {
        // Registers one include, named layout_title, at index 1 under the view in slot 0. The
        // table is sized for two slots, but only the first is filled.
        String[] names = {"layout_title"};
        int[] layouts = {2131558833};
        INCLUDES.layouts[0] = names;
        INCLUDES.indexes[0] = new int[]{1};
        INCLUDES.layoutIds[0] = layouts;
    }
}
