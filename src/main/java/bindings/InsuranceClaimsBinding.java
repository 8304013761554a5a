/*
 * Groups the claims screen's views into final fields that the constructor sets once. The screen
 * can then reach its list, pull-to-refresh layout, loader and empty state without more lookups.
 * Nothing here wires listeners or changes the views.
 */
package bindings;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.DependencyBinder;

/** Views of the insurance claims screen: action bar, list, pull-to-refresh, empty state and loader. */
public final class InsuranceClaimsBinding {
    public final LinearLayoutCompat root;
    public final RelativeLayout actionBar;
    public final AppCompatImageButton ivBackArrow;
    /**
     * The empty state is a nested DependencyBinder rather than a plain view.
     */
    public final DependencyBinder emptyState;
    public final ProgressBar bar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Each argument goes straight into the field of the same name, with no checks or listeners
     * added.
     */
    public InsuranceClaimsBinding(LinearLayoutCompat root, RelativeLayout actionBar, AppCompatImageButton ivBackArrow,
                                  DependencyBinder emptyState, ProgressBar bar, RecyclerView recyclerView,
                                  SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.actionBar = actionBar;
        this.ivBackArrow = ivBackArrow;
        this.emptyState = emptyState;
        this.bar = bar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
