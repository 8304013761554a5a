/*
 * Binds an inflated layout by looking up its seven views in the root, handing five of them to the
 * superclass, and then marking everything for one initial rebind. There are no bound variables, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class IncludeChatOthersImageBindingImpl extends IncludeChatOthersImageBinding {

    /**
     * Maps six view ids to slots 1 to 6. Slot 0, the LinearLayoutCompat root, has no entry here.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131363899, 1);
        sparseIntArray.put(2131362176, 2);
        sparseIntArray.put(2131364183, 3);
        sparseIntArray.put(2131362267, 4);
        sparseIntArray.put(2131362722, 5);
        sparseIntArray.put(2131363810, 6);
    }

    public IncludeChatOthersImageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 7-element array before the private
        // constructor casts each slot.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdIndex));
    }

    private IncludeChatOthersImageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that slot has a different
        // type. The superclass gets slots 4, 5, 6, 1 and 3, in that order.
        super(dataBindingComponent, root, (MaterialCardView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (View) bindings[3]);
        this.dirtyFlags = -1L;
        // the view at index 2 is only type-checked, not kept
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
