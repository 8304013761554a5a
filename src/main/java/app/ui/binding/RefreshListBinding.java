/*
 * Concrete list-screen binding with no data to bind. invalidateAll sets the flag to 1 and requests
 * a rebind, hasPendingBindings tests for non-zero, and executeBindings clears it. The static table
 * maps five view ids to slots 2 to 6, so slots 0 and 1 have no entry in the table.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class RefreshListBinding extends RefreshListBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, so the binding is not pending until invalidateAll is first called.
     */
    public long dirtyFlags;

    static {
        int viewId = 2131362648;
        VIEW_IDS.put(viewId, 2);
        viewId = 2131362428;
        VIEW_IDS.put(viewId, 3);
        viewId = 2131363619;
        VIEW_IDS.put(viewId, 4);
        viewId = 2131363220;
        VIEW_IDS.put(viewId, 5);
        viewId = 2131363488;
        VIEW_IDS.put(viewId, 6);
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, TextInputEditText searchInput,
                              DependencyBinder toolbar, ProgressBar progressBar, RecyclerView resultsList,
                              SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, searchInput, toolbar, progressBar, resultsList, refreshLayout);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Any earlier value is overwritten. requestRebind is called only after the lock is
            // released, so it never runs while this object's monitor is held.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
