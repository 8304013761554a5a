/*
 * Implements ListScreenBinding with one tracked variable. setAdapter stores the adapter and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings hands the stored adapter to
 * recyclerView whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrevio.R;

import app.ui.callbacks3.LabListAdapter;

public final class ListScreenBindingImpl extends ListScreenBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progressBar, 3);
        VIEW_IDS.put(R.id.toolbarLayout, 4);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll. Nothing is pending until
     * setAdapter or invalidateAll runs.
     */
    public long dirtyFlags;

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
    public final void setAdapter(LabListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners registered on the binding are notified first. requestRebind then schedules the
        // pass that applies the adapter.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabListAdapter adapter = this.mAdapter;
        if ((dirtyFlags & 0x3L) != 0) {
            // This also runs for a null adapter, and RecyclerView then detaches whatever adapter
            // it had.
            this.recyclerView.setAdapter(adapter);
        }
    }

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, DependencyBinder includedList,
            ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, includedList, progressBar, recyclerView, refreshLayout);
    }
}
