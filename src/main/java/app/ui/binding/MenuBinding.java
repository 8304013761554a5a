/*
 * Data binding for a menu layout whose six id-mapped views are bound to nothing. invalidateAll
 * sets a dirty bit and schedules a rebind, and executeBindings just clears it. hasPendingBindings
 * is therefore true only between the two.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

public final class MenuBinding extends ContainerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Ids map to slots 1 to 6.
        sparseIntArray.put(2131362725, 1);
        sparseIntArray.put(2131363867, 2);
        sparseIntArray.put(2131363864, 3);
        sparseIntArray.put(2131363866, 4);
        sparseIntArray.put(2131363865, 5);
        sparseIntArray.put(2131363918, 6);
    }

    public MenuBinding(DataBindingComponent bindingComponent, View view, ViewGroup viewGroup) {
        super(bindingComponent, view, viewGroup);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
