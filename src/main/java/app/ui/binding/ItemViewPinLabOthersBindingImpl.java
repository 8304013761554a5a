/*
 * Concrete binding for the lab item row that forwards its three views to the base class and binds
 * no variables. Its whole lifecycle is one dirty flag: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewPinLabOthersBindingImpl extends ItemViewPinLabOthersBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Two entries, pairing int keys with slots 1 and 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362834, 1);
        sparseIntArray.put(2131364037, 2);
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
     * Views arrive already resolved: this constructor neither calls mapBindings nor tags the root,
     * so the caller must pass the card, icon and title from the matching layout.
     */
    public ItemViewPinLabOthersBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(bindingComponent, root, cardView, iconView, titleView);
    }
}
