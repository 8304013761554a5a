/*
 * Concrete binding over SimpleBindingBase that passes its constructor arguments straight up and
 * keeps one dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings is true while it is nonzero. sViewsWithIds maps four ids to indexes 1
 * to 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleContentBindingImpl extends SimpleBindingBase  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362801, 1);
        sViewsWithIds.put(2131364045, 2);
        sViewsWithIds.put(2131362089, 3);
        sViewsWithIds.put(2131362128, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Unlike the sibling Impl classes, the binding component is typed Object, and the local field
     * count comes from the caller rather than being fixed.
     */
    public SimpleContentBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
