/*
 * Binds a card item layout. Construction maps five view slots, keeps the card and its title text,
 * and requests a first bind. Each bind pass copies and clears the dirty bits under the lock. When
 * bit 0x1 or 0x2 was set, it then writes the visibility of the card and the text of the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemCardBindingImpl extends SimpleBindingBase  {

    public static final SparseIntArray VIEW_IDS;

    public final com.google.android.material.card.MaterialCardView card;

    public final com.google.android.material.textview.MaterialTextView titleText;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from creation. The
     * constructor's invalidateAll then narrows the value to 0x2.
     */
    public long dirtyFlags = -1;

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 3 and 4 are found through VIEW_IDS. Slots 0 to 2 are the root, the card and the
        // title, and the constructor clears the tags on those three.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // views without a field are still type-checked
        MaterialTextView iconLabel = (MaterialTextView) bindings[3];
        MaterialTextView actionLabel = (MaterialTextView) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.card.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.iconImage, 3);
        VIEW_IDS.put(R.id.actionImage, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field is copied and zeroed inside the lock. An invalidation that arrives during
            // this pass therefore sets fresh bits and gets a pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
        }
        String itemDataName = null;
        int itemDataShowCard = 0;

        // Mask 0x3 covers both bits. After invalidateAll the copy is 0x2, and 0x2 & 0x3 is
        // nonzero, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setVisibility(itemDataShowCard);
            TextViewBindingAdapter.setText(this.titleText, itemDataName);
        }
    }
}
