/*
 * Concrete binding for a five-view item layout with a one-bit rebind cycle. invalidateAll sets the
 * flag and schedules a rebind, executeBindings only clears it, and hasPendingBindings reports it.
 * viewIdMap maps four view IDs to slots 1 to 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ItemNewFamilyPackageBindingImpl extends ItemNewFamilyPackageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 and is never set by the constructor, so hasPendingBindings stays false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362720, 1);
        viewIdMap.put(2131363011, 2);
        viewIdMap.put(2131363955, 3);
        viewIdMap.put(2131363916, 4);
    }

    public ItemNewFamilyPackageBindingImpl(DataBindingComponent dataBindingComponent, View view,
                                   MaterialCardView materialCardView, AppCompatImageView appCompatImageView,
                                   ProgressBar progressBar, AppCompatTextView appCompatTextView,
                                   AppCompatTextView appCompatTextView2) {
        // The views are forwarded unchanged; this class adds only the dirty flag and its three
        // methods.
        super(dataBindingComponent, view, materialCardView, appCompatImageView, progressBar,
                appCompatTextView, appCompatTextView2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
