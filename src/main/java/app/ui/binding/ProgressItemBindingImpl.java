/*
 * Binds a Doctor2 item's name to a text view in a row that also holds a progress bar, an avatar
 * and a title view. setItem stores the item and sets bit 1, invalidateAll sets bit 2, and both
 * request a rebind. executeBindings clears the flags under the lock and, when either bit is set,
 * writes item.name to mboundView1, or null if there is no item. The progress bar, avatar and title
 * view are exposed to callers but not written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import doctors.Doctor2;
import androidx.databinding.DataBindingComponent;

public final class ProgressItemBindingImpl extends ProgressItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialTextView mboundView1;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;

        sparseintarray.put(2131363291, 2);
        sparseintarray.put(2131363011, 3);
        sparseintarray.put(2131364094, 4);
    }

    public ProgressItemBindingImpl(final DataBindingComponent component, final View view) {
        // mapBindings fills a 5-slot array: the root goes to slot 0, the bound text view to slot
        // 1, and the three IDs in sViewsWithIds to slots 2, 3 and 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the fields are set.
    private ProgressItemBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        // Slot 3 becomes progressBar, slot 2 avatarView and slot 4 titleView.
        super(component, view, (ProgressBar) array[3], (CircleImageView) array[2], (MaterialTextView) array[4]);
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) array[0]).setTag(null);
        mboundView1 = (MaterialTextView) array[1];
        mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so bits raised after this point
            // stay set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Doctor2 item = this.item;
        String charSequence = null;
        int hasItem = 0;
        // Bit 1 marks an item change and bit 2 is set by invalidateAll. A null item leaves the text null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            hasItem = ((item != null) ? 1 : 0);
        }
        if (hasItem != 0) {
            charSequence = item.name;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(mboundView1, charSequence);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(final Doctor2 item) {
        // Example: setItem(null) sets bit 1, and the next pass writes null to mboundView1.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
