/*
 * Binding for a layout that includes layout_title. It has no variables of its own and passes work
 * on to the nested titleInclude binding. executeBindings clears this binding's flag and then runs
 * the include's pass, and hasPendingBindings is true if either this binding's flag or the include
 * has work pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class TitleIncludeBindingImpl extends TitleIncludeBinding {
    /**
     * IncludedLayouts(3) sizes its tables for 3 view slots. Only slot 0, the root, is given an
     * include below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // The included "layout_title" layout is bound at index 1 of the root.
        sIncludes.layouts[0] = new String[]{"layout_title"};
        sIncludes.indexes[0] = new int[]{1};
        sIncludes.layoutIds[0] = new int[]{2131558833};

        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;

        sparseintarray.put(2131362057, 2);
    }

    public TitleIncludeBindingImpl(final DataBindingComponent component, final View view, final TextButtonBinding titleInclude) {
        super(component, view, titleInclude);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn has the included binding run its own pending pass here, after this
        // binding's flag is cleared, so the title is refreshed in the same pass.
        executeBindingsOn(titleInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this binding's own flag, so a pending include alone still makes this
        // return true.
        return titleInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 4 marks this binding; the include gets its own invalidateAll before requestRebind is called here.
            dirtyFlags = 4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }
}
