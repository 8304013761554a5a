/*
 * Concrete binding over RowMyAddressBinding that forwards a container and two image views to its
 * parent and keeps one dirty flag for rebind bookkeeping. invalidateAll sets the flag and then
 * requests a rebind, and executeBindings clears it. hasPendingBindings is true exactly while the
 * flag is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class ErrorStateBindingImpl extends RowMyAddressBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor never invalidates, so a fresh instance has nothing
     * pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362714, 1);
        sViewsWithIds.put(2131362689, 2);
        sViewsWithIds.put(2131363787, 3);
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
            // The lock covers only the field write; requestRebind is called after it is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, ViewGroup container, ImageView addressIcon, ImageView deleteButton) {
        super(bindingComponent, root, container, addressIcon, deleteButton);
    }
}
