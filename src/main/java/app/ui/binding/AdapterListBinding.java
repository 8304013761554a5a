/*
 * Concrete binding that attaches a DoctorAdapter to the list view through the data-binding
 * dirty-flag cycle. setAdapter stores the adapter and sets bit 0x1, invalidateAll replaces the
 * flags with 0x2, and both request a rebind. executeBindings later takes and clears the flags
 * under the object lock and, if either bit is set, calls setAdapter on the RecyclerView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.DoctorAdapter;

public final class AdapterListBinding extends AdapterBaseBinding {

    /**
     * Keyed by view id with the binding slot as value; the static block fills it once, with one id
     * mapped to slot 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        int viewId = 2131362120;
        VIEW_IDS.put(viewId, 2);
    }

    public AdapterListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorAdapter adapter = this.adapter;
        // 0x1 from setAdapter and 0x2 from invalidateAll both reattach the adapter, including a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 on its own still
            // passes the 0x3 mask in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(DoctorAdapter adapter) {
        // The field is written before the flag is raised, so executeBindings, which reads the
        // field after taking the flags, sees this adapter.
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
