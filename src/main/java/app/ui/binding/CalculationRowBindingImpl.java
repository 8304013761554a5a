/*
 * Data-binding class for a row with an image, a linear layout and a text view, where no variables
 * are bound. Its only state is a dirty-flag word: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class CalculationRowBindingImpl extends ImageTextRowBinding {
    /**
     * Maps two view ids to binding indexes 1 and 2; nothing else in this class reads it.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362735, 1);
        viewIndexes.put(2131363885, 2);
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so a rebind only has to reset the flag under the same lock
        // that the other two methods use.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag, so hasPendingBindings() reports pending work until executeBindings() runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public CalculationRowBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1, LinearLayout linearLayout1, MaterialTextView materialTextView1) {
        super(bindingComponent, root, imageView1, linearLayout1, materialTextView1);
    }
}
