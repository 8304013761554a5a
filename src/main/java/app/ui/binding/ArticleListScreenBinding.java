/*
 * Holds the list screen's root, search field, clear icon, container, list and refresh wrapper as
 * final fields, set from constructor arguments with no lookup of its own; getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of the consultation list screen: the views ConsultationListFragment looks up, held as it passes them. */
public final class ArticleListScreenBinding {
    public final View root;
    public final TextInputEditText etSearch;
    public final FrameLayout fragmentContainer;
    public final DependencyBinder layoutDependency;
    public final AppCompatImageView searchClr;
    /**
     * viewPagerArticles is typed RecyclerView, so code filling it needs a RecyclerView adapter.
     */
    public final RecyclerView viewPagerArticles;
    public final SwipeRefreshLayout viewRefreshAdapter;

    /**
     * Each argument is stored as given; null arguments are not rejected.
     */
    public ArticleListScreenBinding(View root, TextInputEditText etSearch, FrameLayout fragmentContainer, DependencyBinder layoutDependency, AppCompatImageView searchClr, RecyclerView viewPagerArticles, SwipeRefreshLayout viewRefreshAdapter) {
        this.root = root;
        this.etSearch = etSearch;
        this.fragmentContainer = fragmentContainer;
        this.layoutDependency = layoutDependency;
        this.searchClr = searchClr;
        this.viewPagerArticles = viewPagerArticles;
        this.viewRefreshAdapter = viewRefreshAdapter;
    }

    /**
     * Returns the root typed as View; the class implements no ViewBinding.
     */
    public View getRoot() {
        return root;
    }
}
