/*
 * Concrete card binding that passes the three views to its parent and tracks whether a rebind is
 * pending with one dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. No view is changed during a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBindingImpl extends CardImageBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays 0 until invalidateAll runs, because the constructor does not call it, so a new
     * instance reports no pending bindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362834, 1);
        sViewsWithIds.put(2131364037, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CardImageBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialCardView cardView, AppCompatImageView imageView, AppCompatTextView titleText) {
        super(bindingComponent, root, cardView, imageView, titleText);
    }
}
