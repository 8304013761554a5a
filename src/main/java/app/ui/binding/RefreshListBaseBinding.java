/*
 * Abstract binding base for a searchable list screen with a search input, a toolbar wrapped in a
 * DependencyBinder, a progress bar, a results list and a swipe-to-refresh layout. All five are
 * final fields assigned in constructor order, and the superclass is told there are zero observed
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final TextInputEditText searchInput;
    public final DependencyBinder toolbar;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBaseBinding(DataBindingComponent bindingComponent, View root, TextInputEditText searchInput,
                                  DependencyBinder toolbar, ProgressBar progressBar, RecyclerView resultsList,
                                  SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.resultsList = resultsList;
        this.refreshLayout = refreshLayout;
    }

    public static final int FLAG_NONE = 0;

}
