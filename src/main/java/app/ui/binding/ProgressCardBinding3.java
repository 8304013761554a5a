/*
 * Concrete card binding that binds no data. It passes two image views, a card and three text views
 * straight to its superclass and tracks only a one-bit dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressCardBinding3 extends ItemCardBinding {

    /**
     * Pairs eleven view ids with slots 1 to 11. This constructor takes its six views as arguments
     * and does no lookup.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362755, 1);
        sparseIntArray.put(2131363924, 2);
        sparseIntArray.put(2131362691, 3);
        sparseIntArray.put(2131362582, 4);
        sparseIntArray.put(2131363787, 5);
        sparseIntArray.put(2131363748, 6);
        sparseIntArray.put(2131363951, 7);
        sparseIntArray.put(2131362895, 8);
        sparseIntArray.put(2131363422, 9);
        sparseIntArray.put(2131363763, 10);
        sparseIntArray.put(2131362042, 11);
    }

    /**
     * Does not call invalidateAll, so dirtyFlags stays 0 and Z reports clean until invalidateAll is called.
     */
    public ProgressCardBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View root, AppCompatImageView firstImage, AppCompatImageView secondImage, MaterialCardView cardView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        // The argument order must match ItemCardBinding's parameters. The three text views share a
        // type, so swapping them still compiles.
        super(dataBindingComponent, root, firstImage, secondImage, cardView, firstText, secondText, thirdText);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind is called.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
