/*
 * Keeps a rebind flag and, when a rebind runs, clears the click listeners on both text views.
 * invalidateAll sets bit 4, and executeBindings clears the flags and acts only if bit 2 or bit 4
 * was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding implementation for two texts
 */
public final class TwoTextLayoutBinding extends TwoTextBinding {

    public static final SparseIntArray viewIndexMap;

    /**
     * Starts at zero because the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131363033, 3);
        viewIndexMap.put(2131362607, 4);
        viewIndexMap.put(2131362678, 5);
        viewIndexMap.put(2131362726, 6);
        viewIndexMap.put(2131363425, 7);
        viewIndexMap.put(2131363926, 8);
        viewIndexMap.put(2131363927, 9);
    }

    public TwoTextLayoutBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  AppCompatTextView leftText,
                                  AppCompatTextView rightText) {
        super(bindingComponent, root, leftText, rightText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 6 covers bits 2 and 4. Example: after invalidateAll the flags are 4, and 4 & 6 is
        // 4, so both listeners are set to null; a flag of 1 alone would give 0 and skip this step.
        if((dirtyFlags & 6L) != 0) {
            this.leftText.setOnClickListener((View.OnClickListener) null);
            this.rightText.setOnClickListener((View.OnClickListener) null);
        }
    }
}
