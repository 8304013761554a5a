/*
 * Resolves the laboratory list screen's views once, after inflation, into final fields, with the
 * empty view's two parts grouped in EmptyState. inflate creates the tree and optionally attaches
 * it, the constructor looks up every id through find, and a layout lacking any of them fails there
 * with an exception. The class offers getRoot without declaring ViewBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of the laboratory list screen (layout activity_lab_list): the search bar, the list, its loader and its empty view. */
public final class ActivityLabListBinding {
    /** The view shown when no laboratory matches. */
    public static final class EmptyState {
        public final LinearLayout root;
        public final TextView text;

        /**
         * Package-private, so only this binding creates it, from views it has already found.
         */
        EmptyState(LinearLayout root, TextView text) {
            this.root = root;
            this.text = text;
        }

        public LinearLayout getRoot() {
            return root;
        }
    }

    public final LinearLayout rootView;
    public final View actionBar;
    public final AppCompatImageButton ivBackArrow;
    public final ImageView ivSearch;
    public final EditText searchInput;
    public final ImageView ivClearSearch;
    public final ImageView ivFilter;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View loadingLayout;
    public final EmptyState emptyState;

    private ActivityLabListBinding(View view) {
        // The inflated root must be a LinearLayout, or this cast throws.
        this.rootView = (LinearLayout) view;
        this.actionBar = find(view, R.id.action_bar);
        this.ivBackArrow = find(view, R.id.iv_back_arrow);
        this.ivSearch = find(view, R.id.lab_list_search);
        this.searchInput = find(view, R.id.lab_list_search_input);
        this.ivClearSearch = find(view, R.id.lab_list_clear_search);
        this.ivFilter = find(view, R.id.lab_list_filter);
        this.swipeRefresh = find(view, R.id.lab_list_refresh);
        this.recyclerView = find(view, R.id.lab_list_recycler);
        this.loadingLayout = find(view, R.id.lab_list_loading);
        // Both parts are searched from the screen's root, not from inside lab_list_empty, so the
        // text view is found wherever it sits in the tree.
        this.emptyState = new EmptyState(find(view, R.id.lab_list_empty), find(view, R.id.lab_list_empty_text));
    }

    /**
     * The result type comes from the receiving field, so a view of the wrong type fails at that
     * assignment, not here.
     */
    private static <T extends View> T find(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLabListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLabListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout parameters of the parent's type even when it is not
        // attached; the add below happens only on request, and attachToParent true with a null
        // parent throws there.
        View view = inflater.inflate(R.layout.activity_lab_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ActivityLabListBinding(view);
    }
}
