/*
 * A SimpleBindingBase subclass whose bindings hold no variables, so executeBindings only clears
 * dirtyFlags. The constructor passes its arguments straight through and does not request a rebind.
 * dirtyFlags therefore stays 0, and hasPendingBindings returns false until invalidateAll sets it
 * to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixrevio.R;

public final class FourViewBinding extends  SimpleBindingBase  {

    // View ids and their index in the bindings array.
    public static final  SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topArrow, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.blackLeftLayout, 3);
        sViewsWithIds.put(R.id.black_right_bg_round, 4);
    }

    public FourViewBinding(Object bindingComponent, @NonNull View root, int localFieldCount)  {
        // localFieldCount is forwarded unchanged to the superclass.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
