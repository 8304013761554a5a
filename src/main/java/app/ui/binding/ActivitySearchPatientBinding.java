/*
 * Inflates or wraps the patient search layout and resolves its thirteen child views in one step.
 * Both inflate overloads end in bind, which looks up the ids in a fixed order, casts each result
 * by its position, and wraps the included empty-state block in its own binding.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.R;

import databinding.EmptyStateBinding;

/** View binding of the patient search screen (layout activity_search_patient) that SearchPatientActivity shows. */
public final class ActivitySearchPatientBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, so callers see the root under the ViewBinding
     * contract.
     */
    private final LinearLayout rootView;
    public final LinearLayout actionBar;
    public final AppCompatImageButton ivBackArrow;
    public final EditText etSearch;
    public final ImageView ivClose;
    public final ImageView ivAdd;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final EmptyStateBinding emptyState;
    public final ImageView toggleIcon;
    public final LinearLayout expandView;

    private ActivitySearchPatientBinding(LinearLayout rootView, LinearLayout actionBar, AppCompatImageButton ivBackArrow, EditText etSearch, ImageView ivClose, ImageView ivAdd, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, LinearLayout errorLayout, TextView errorText, EmptyStateBinding emptyState, ImageView toggleIcon, LinearLayout expandView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.ivBackArrow = ivBackArrow;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivAdd = ivAdd;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.emptyState = emptyState;
        this.toggleIcon = toggleIcon;
        this.expandView = expandView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchPatientBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater gives the root no layout params, so the root's own layout_
        // attributes in the layout are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchPatientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so the root gets layout params suited to that
        // parent; attaching is then done by addView, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_search_patient, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static ActivitySearchPatientBinding bind(View view) {
        // The order of ids fixes each view's index in the array used below; an id added or moved
        // here must be matched in the casts, or a view lands in the wrong field or a cast fails.
        int[] ids = {R.id.actionBar, R.id.ivBackArrow, R.id.etSearch, R.id.ivClose, R.id.ivAdd, R.id.progressBar, R.id.swipeRefresh, R.id.recyclerView, R.id.errorLayout, R.id.errorText, R.id.emptyState, R.id.toggleIcon, R.id.expandView};
        View[] views = RequiredViews.find(view, ids);
        // Index 10 is passed to EmptyStateBinding.bind rather than cast, because the empty state
        // is held as its own binding; the root itself must be a LinearLayout.
        return new ActivitySearchPatientBinding((LinearLayout) view, (LinearLayout) views[0], (AppCompatImageButton) views[1], (EditText) views[2], (ImageView) views[3], (ImageView) views[4], (ProgressBar) views[5], (SwipeRefreshLayout) views[6], (RecyclerView) views[7], (LinearLayout) views[8], (TextView) views[9], EmptyStateBinding.bind(views[10]), (ImageView) views[11], (LinearLayout) views[12]);
    }
}
