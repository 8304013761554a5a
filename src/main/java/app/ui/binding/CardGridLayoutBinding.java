/*
 * Tracks whether a rebind is pending with one flag word and does nothing else: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding implementation for layouts with four cards
 */
public final class CardGridLayoutBinding extends CardGridBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at zero because the constructor never calls invalidateAll, so no rebind is pending
     * until something invalidates the binding.
     */
    public long dutyFlags;

    static {
        viewIndexMap.put(2131364098, 1);
        viewIndexMap.put(2131364018, 2);
        viewIndexMap.put(2131362265, 3);
        viewIndexMap.put(2131363981, 4);
        viewIndexMap.put(2131362257, 5);
        viewIndexMap.put(2131362254, 6);
        viewIndexMap.put(2131362270, 7);
        viewIndexMap.put(2131362262, 8);
    }

    public CardGridLayoutBinding(DataBindingComponent bindingComponent,
            View root ,
            MaterialCardView cardOne, MaterialCardView cardTwo,
            MaterialCardView cardThree, MaterialCardView cardFour,
            TextView labelView, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(bindingComponent, root, cardOne, cardTwo, cardThree, cardFour, labelView, titleView, subtitleView);
    }

    @Override
    public final void invalidateAll() {
        // Every access to dutyFlags locks this instance, so this write cannot interleave with the
        // read in hasPendingBindings or the reset in executeBindings on another thread.
        synchronized(this) {
            this.dutyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dutyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dutyFlags = 0L;
        }
    }

}
