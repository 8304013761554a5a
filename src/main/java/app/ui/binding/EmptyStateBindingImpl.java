/*
 * Data binding with no variables and no view writes. Its dirty flag only records that a rebind was
 * requested, and each bind pass just clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixrevio.R;

public final class EmptyStateBindingImpl extends SimpleBindingBase  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mainTile, 1);
        VIEW_IDS.put(R.id.itemDescription, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses, which keeps
            // hasPendingBindings consistent. No view is updated here.
            dirtyFlags = 0L;
            return;
        }
    }

    public EmptyStateBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
