package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Finds its own views from root through VIEW_IDS, then passes them to the search list base.
 */
public final class SearchScreenBinding extends SearchListBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 2 to 14 come from ids. Slots 0 and 1 are the LinearLayoutCompat and FrameLayout
        // whose tags are cleared below.
        int viewId = 2131363145;
        VIEW_IDS.put(viewId, 2);
        viewId = 2131361949;
        VIEW_IDS.put(viewId, 3);
        viewId = 2131363758;
        VIEW_IDS.put(viewId, 4);
        viewId = 2131362679;
        VIEW_IDS.put(viewId, 5);
        viewId = 2131363531;
        VIEW_IDS.put(viewId, 6);
        viewId = 2131362831;
        VIEW_IDS.put(viewId, 7);
        viewId = 2131363529;
        VIEW_IDS.put(viewId, 8);
        viewId = 2131362428;
        VIEW_IDS.put(viewId, 9);
        viewId = 2131362188;
        VIEW_IDS.put(viewId, 10);
        viewId = 2131362986;
        VIEW_IDS.put(viewId, 11);
        viewId = 2131363617;
        VIEW_IDS.put(viewId, 12);
        viewId = 2131363220;
        VIEW_IDS.put(viewId, 13);
        viewId = 2131363460;
        VIEW_IDS.put(viewId, 14);
    }

    public SearchScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 15 must exceed the highest slot used, 14. A smaller count would make
        // bindings[14] fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    /**
     * Views go to the base by position: slot 3 is the layout root, 10 the close button, 9 the search
     * input, 5 the clear button, 11 the content layout, 2 the toolbar (wrapped only when present,
     * otherwise null), 13 the progress bar, 14 the list, 8 the empty layout, 6 the back button
     * (filterFab), 12 the refresh layout, 4 the error layout (noDataLayout) and 7 the search icon.
     */
    private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[3], (AppCompatImageView) bindings[10],
                (TextInputEditText) bindings[9], (AppCompatImageButton) bindings[5],
                (LinearLayoutCompat) bindings[11],
                bindings[2] != null ? DependencyBinder.bind((View) bindings[2]) : null,
                (ProgressBar) bindings[13], (RecyclerView) bindings[14], (RelativeLayout) bindings[8],
                (AppCompatImageButton) bindings[6], (SwipeRefreshLayout) bindings[12], (RelativeLayout) bindings[4],
                (AppCompatImageView) bindings[7]);
        // Slots 0 and 1 are the LinearLayoutCompat and FrameLayout whose tags are cleared.
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // invalidateAll comes after every view is assigned, so the pending flag is raised on a fully built
        // binding.
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
