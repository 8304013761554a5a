package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.DoctorAdapter;

/**
 * Binds one variable: the adapter attached to recyclerView.
 */
public final class AdapterListBinding extends AdapterBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the list has an id, and it maps to slot 2.
        int viewId = 2131362120;
        VIEW_IDS.put(viewId, 2);
    }

    public AdapterListBinding(c_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public void W() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorAdapter adapter = this.adapter;
        // 0x1 from setAdapter and 0x2 from b0 both reattach the adapter, including a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean Z() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void b0() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        e0();
    }

    @Override
    public void setAdapter(DoctorAdapter adapter) {
        // The adapter is stored before its flag is raised, so a W that sees the flag reads the new
        // adapter.
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        L();
        e0();
    }
}
