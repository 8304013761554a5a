package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class ThreeLabelBindingImpl extends ThreeLabelBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 3. Nothing in this class reads the map.
        viewIdMap.put(2131362179, 1);
        viewIdMap.put(2131363994, 2);
        viewIdMap.put(2131364035, 3);
    }

    public ThreeLabelBindingImpl(DataBindingComponent component, View root,
            MaterialTextView labelOne, MaterialTextView labelTwo, MaterialTextView labelThree) {
        super(component, root, labelOne, labelTwo, labelThree);
    }

    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        // With no variables to bind, a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
