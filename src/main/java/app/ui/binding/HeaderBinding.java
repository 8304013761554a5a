/*
 * Data binding for a header layout with one id-mapped view and no bound data. executeBindings only
 * clears the dirty bit that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class HeaderBinding extends PlaceholderBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at zero, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131364014, 1);
    }

    public HeaderBinding(Object obj, View view, int i) {
        super(obj, view, i);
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
