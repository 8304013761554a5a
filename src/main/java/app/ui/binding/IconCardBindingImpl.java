/*
 * Concrete binding with a one-bit rebind cycle. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it and binds nothing, and hasPendingBindings reports the bit. viewIdMap
 * maps three view IDs to slots 1 to 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class IconCardBindingImpl extends IconCardBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362794, 1);
        viewIdMap.put(2131362961, 2);
        viewIdMap.put(2131364056, 3);
    }

    public IconCardBindingImpl(DataBindingComponent dataBindingComponent, View view,
                               AppCompatImageView appCompatImageView, MaterialCardView materialCardView,
                               MaterialTextView materialTextView) {
        super(dataBindingComponent, view, appCompatImageView, materialCardView, materialTextView);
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
        // The flag is set under the lock first, so that a check made before the requested rebind
        // runs already sees pending work.
        requestRebind();
    }
}
