/*
 * Builds a CardBaseBinding from an inflated root. mapBindings fills a ten-slot array from the
 * nine-entry id table, with the root in slot 0. The private constructor casts eight slots into the
 * superclass parameters, then clears the root's tag, sets the root tag and requests a rebind. No
 * variables are bound, so executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;

public final class ProgressCardBinding extends  CardBaseBinding  {

    // View ids and their index in the bindings array.
    public static final  SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageToggle, 1);
        sViewsWithIds.put(R.id.arrow_menu, 2);
        sViewsWithIds.put(R.id.textDetail, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.customer_marquee, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.txt_budget_remaining, 7);
        sViewsWithIds.put(R.id.txt_time_end, 8);
        sViewsWithIds.put(R.id.txt_time_start, 9);
    }

    public ProgressCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)  {
        // The count 10 is one more than the largest table index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: 2, 4, 9, 6, 8, 7, 1, 3. For example, slot 6
        // (progress_bar) must be a ProgressBar and slot 9 (txt_time_start) an AppCompatImageView,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (MaterialCardView) bindings[4],
                (AppCompatImageView) bindings[9], (ProgressBar) bindings[6], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (View) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets dirtyFlags to 1, replacing the -1 from the field initializer, and schedules
        // executeBindings.
        this.invalidateAll();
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
            // True from invalidateAll until the scheduled executeBindings resets the flag.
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
