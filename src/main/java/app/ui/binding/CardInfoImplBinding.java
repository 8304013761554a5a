/*
 * Builds a CardInfoBinding from an inflated root. mapBindings collects the views into an
 * eight-slot array using the id table, and the private constructor casts the slots into the base
 * fields. The constructor then sets the root tag and requests a rebind. There are no bound
 * variables, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;

public final class CardInfoImplBinding extends CardInfoBinding {

    // View ids and their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initializer sets -1 after super(...) returns, and invalidateAll in the constructor then
     * overwrites it with 1. A value of 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardSubtitle, 1);
        sViewsWithIds.put(R.id.arrow_menu, 2);
        sViewsWithIds.put(R.id.textDetail, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.logoView, 5);
        sViewsWithIds.put(R.id.cardTitle, 6);
        sViewsWithIds.put(R.id.txt_time_start, 7);
    }

    public CardInfoImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)  {
        // The size 8 is one more than the largest table index, 7. Passing null means no included
        // layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private CardInfoImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is absent from the id table and holds the root, whose tag is cleared below. Each
        // cast must match the view found at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (MaterialCardView) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (View) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, so hasPendingBindings stays true until that
        // runs.
        this.requestRebind();
    }

}
