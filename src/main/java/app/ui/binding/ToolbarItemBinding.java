/*
 * Toolbar item binding with no bound variables, built on SimpleBindingBase. invalidateAll sets
 * dirty bit 0 and requests a rebind, executeBindings clears that bit, and hasPendingBindings
 * reports any nonzero value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ToolbarItemBinding extends SimpleBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0 is ever set; a nonzero value means a pass is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363813, 1);
        sparseIntArray.put(2131363919, 2);
        sparseIntArray.put(2131362057, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Passes the component, root and local field count straight to SimpleBindingBase and resolves
     * or tags no views itself.
     */
    public ToolbarItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
