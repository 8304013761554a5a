/*
 * Inflates and binds a products screen: back and action icons, a search input, a progress bar, a
 * content area, a RecyclerView, an empty-state text, a toggle icon and an expandable section. Both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere. It gets nine child
 * views from RequiredViews and casts each by position into the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.R;

/** View binding of the insurance products list (layout fragment_products) that ProductsFragment shows. */
public final class ProductsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final ImageView actionIcon;
    public final EditText searchInput;
    public final ProgressBar progressBar;
    public final LinearLayout contentView;
    public final RecyclerView productsRecyclerView;
    public final TextView emptyStateView;
    public final ImageView toggleIcon;
    public final LinearLayout expandableView;

    private ProductsBinding(LinearLayout rootView, ImageView backButton, ImageView actionIcon, EditText searchInput, ProgressBar progressBar, LinearLayout contentView, RecyclerView productsRecyclerView, TextView emptyStateView, ImageView toggleIcon, LinearLayout expandableView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.actionIcon = actionIcon;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.productsRecyclerView = productsRecyclerView;
        this.emptyStateView = emptyStateView;
        this.toggleIcon = toggleIcon;
        this.expandableView = expandableView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view afterwards when asked. parent may be null only
     * when attachToParent is false.
     */
    public static ProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_products, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static ProductsBinding bind(View view) {
        // Index i of views matches ids[i], so the casts below depend on this order. For example,
        // views[5] must be the RecyclerView because productsRecyclerView is sixth here.
        int[] ids = {R.id.backButton, R.id.actionIcon, R.id.searchInput, R.id.progressBar, R.id.contentView, R.id.productsRecyclerView, R.id.emptyStateView, R.id.toggleIcon, R.id.expandableView};
        View[] views = RequiredViews.find(view, ids);
        // The root itself must be a LinearLayout; a mismatched cast throws ClassCastException
        // before any binding exists.
        return new ProductsBinding((LinearLayout) view, (ImageView) views[0], (ImageView) views[1], (EditText) views[2], (ProgressBar) views[3], (LinearLayout) views[4], (RecyclerView) views[5], (TextView) views[6], (ImageView) views[7], (LinearLayout) views[8]);
    }
}
