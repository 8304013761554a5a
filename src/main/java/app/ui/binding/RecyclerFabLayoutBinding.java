/*
 * Finds the views of a list-with-FAB layout through mapBindings, wraps one of them with
 * DependencyBinder.bind, and passes them all to RecyclerFabBinding. Its flag word only records
 * whether a rebind is pending: invalidateAll sets it, and executeBindings clears it without
 * updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding implementation for layouts containing a list, refresh layout and fab
 */
public final class RecyclerFabLayoutBinding extends RecyclerFabBinding {

    /**
     * Maps view ids to slots 2 through 9 of the bindings array. Slots 0 and 1, the root and a
     * frame layout, are not found through this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131362648, 2);
        viewIndexMap.put(2131361928, 3);
        viewIndexMap.put(2131362679, 4);
        viewIndexMap.put(2131363955, 5);
        viewIndexMap.put(2131363617, 6);
        viewIndexMap.put(2131362529, 7);
        viewIndexMap.put(2131363444, 8);
        viewIndexMap.put(2131362063, 9);
    }

    public RecyclerFabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the highest mapped index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private RecyclerFabLayoutBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 2 is wrapped only when present, so titleBinding becomes null rather than failing
        // when the layout lacks that view.
        super(bindingComponent, root, (RelativeLayout) bindings[3], (FloatingActionButton) bindings[9], (android.widget.FrameLayout) bindings[7], bindings[2] != null ? DependencyBinder.bind((View) bindings[2]) : null, (AppCompatImageButton) bindings[4], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((FrameLayout) bindings[1]).setTag((Object) null);
        // Attaches this binding to the root view; invalidateAll then replaces the initial all-ones
        // flags with 1 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
