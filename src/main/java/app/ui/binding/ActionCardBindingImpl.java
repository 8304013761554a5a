/*
 * Builds an ActionCardBinding by resolving the card's views from a layout tree. The public
 * constructor calls mapBindings with ten slots and viewIdToIndex, which puts the root in slot 0
 * and each listed view in its mapped slot. The private constructor then casts chosen slots into
 * the typed fields, tags the root and marks the binding dirty. dirtyFlags, guarded by this
 * object's monitor, is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

public final class ActionCardBindingImpl extends ActionCardBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        // Each entry pairs a layout view id with the bindings-array slot that mapBindings places
        // that view in. Slots run 1 to 9, so the array size 0xa in the constructor must stay one
        // more than the largest slot.
        viewIdToIndex.put(2131363898,0x1);
        viewIdToIndex.put(2131362176,0x2);
        viewIdToIndex.put(2131364183,0x3);
        viewIdToIndex.put(2131362267,0x4);
        viewIdToIndex.put(2131362811,0x5);
        viewIdToIndex.put(2131363011,0x6);
        viewIdToIndex.put(2131363838,0x7);
        viewIdToIndex.put(2131363809,0x8);
        viewIdToIndex.put(2131362126,0x9);
    }

    public ActionCardBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 0xa, null, viewIdToIndex));
    }

    private ActionCardBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots map to fields by index: 9 actionButton, 4 card, 5 iconView, 8 labelA, 7 labelB, 1
        // labelC, 3 divider. Slots 2 and 6 are filled by mapBindings but are not passed on. If the
        // view in a slot does not match its cast, construction throws ClassCastException.
        super(bindingComponent, view, (AppCompatButton) bindings[0x9], (MaterialCardView) bindings[0x4],
                (AppCompatImageView) bindings[0x5], (AppCompatTextView) bindings[0x8],
                (AppCompatTextView) bindings[0x7], (AppCompatTextView) bindings[0x1], (View) bindings[0x3]);
        ((LinearLayoutCompat) bindings[0x0]).setTag(null);
        // setRootTag gets the root before invalidateAll marks the binding dirty.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all flags without writing to any view, so hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction dirtyFlags is 0x1, so this returns true. After
            // executeBindings it is 0 and this returns false.
            return dirtyFlags != 0x0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so it is not called while holding this binding's
        // monitor.
        requestRebind();
    }
}
