/*
 * Binds a layout whose root is a LinearLayout holding one image button. The public constructor
 * calls mapBindings with two slots: slot 0 receives the root and slot 1 the button whose id is
 * viewIdToIndex's only entry. The private constructor passes the button to ToolbarButtonBinding,
 * clears and then sets the root tag, and marks itself dirty. dirtyFlags, guarded by this object's
 * monitor, is set to 0x2 by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ToolbarButtonBindingImpl extends ToolbarButtonBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131362679,0x1);
    }

    public ToolbarButtonBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // The slot count 2 must stay one more than the largest index in viewIdToIndex, here 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private ToolbarButtonBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Comes last, so the rebind request follows the field and root tag setup. From then on
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
