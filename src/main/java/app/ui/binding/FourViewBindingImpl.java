/*
 * Binding with no variables over a layout whose four ID'd views are listed in sViewsWithIds at
 * indexes 1 through 4. The dirty flag only records that a pass is pending: invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class FourViewBindingImpl extends SimpleBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        (sViewsWithIds = sViewsWithIds2).put(2131363813, 1);
        sViewsWithIds2.put(2131363919, 2);
        sViewsWithIds2.put(2131362339, 3);
        sViewsWithIds2.put(2131362057, 4);
    }

    /**
     * n goes to ViewDataBinding as the number of observable fields. The flag starts at 0 because
     * this constructor does not call invalidateAll.
     */
    public FourViewBindingImpl(final Object obj, final View view, final int n) {
        super(obj, view, n);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
