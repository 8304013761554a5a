/*
 * Binds a TopicAdapter to a RecyclerView in an inflated list layout. The public constructor
 * resolves eight views from the root in one mapBindings pass, hands five to the superclass and
 * keeps the list. setItem() stores the adapter, sets dirty bit 0 and requests a rebind.
 * executeBindings() takes and clears the flags under the lock, then sets the stored adapter on the
 * list when bit 0 or 1 was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.timeline.TopicAdapter;

public final class ItemListBinding extends InsuranceDetailBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RecyclerView recyclerView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 2 before
     * construction ends.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps layout ids to slots in the bindings array. Slots 0 and 1 have no entry here; they
        // are the two views whose tags the constructor clears.
        viewIdMap.put(2131362120, 2);
        viewIdMap.put(2131362839, 3);
        viewIdMap.put(2131362982, 4);
        viewIdMap.put(2131362818, 5);
        viewIdMap.put(2131364020, 6);
        viewIdMap.put(2131364019, 7);
    }

    public ItemListBinding(DataBindingComponent component, View root) {
        // Eight slots, indices 0 to 7, cover the highest index 7 read below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
    }

    // Views are resolved once and handed over here.
    private ItemListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[3],
                (LinearLayoutCompat) bindings[4],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[6]);
        MaterialButton arrowButton = (MaterialButton) bindings[2];
        LinearLayoutCompat container = (LinearLayoutCompat) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];

        // Clears the binding tags that mapBindings read from these two views.
        container.setTag(null);
        recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // === Binding execution ===
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        TopicAdapter subItemsAdapter = this.mItem;

        // Bit 0 comes from setItem() and bit 1 from invalidateAll(). Flags of 1, 2 or 3 each give
        // a nonzero result with 3, so either path sets the adapter, which may be null.
        if ((flags & 3) != 0) {
            recyclerView.setAdapter(subItemsAdapter);
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setItem(TopicAdapter adapter) {
        this.mItem = adapter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
