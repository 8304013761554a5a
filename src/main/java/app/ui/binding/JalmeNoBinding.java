/*
 * Wraps the views of the fragment_lab_products layout so callers reach them through final fields
 * instead of repeated lookups. inflate creates the layout and hands it to bind. bind finds ten
 * required views under the root, throws a NullPointerException naming the first id it cannot find,
 * and then builds the instance through the private constructor. The top view of the layout is cast
 * to LinearLayout, so it must be one. All fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of a laboratory's package list (layout fragment_lab_products): search, the list, its progress and its empty states. */
public final class JalmeNoBinding {
    /**
     * The view bind received as its argument, already cast; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final LinearLayout searchLayout;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    /** Opens and closes detailsLayout; its tag ("open" or "close") tells the next click's way. */
    public final ImageView toggleIcon;
    public final LinearLayout detailsLayout;

    /**
     * Private, so instances come only from bind after every view has passed its null check.
     */
    private JalmeNoBinding(LinearLayout rootView, ImageView backButton, EditText searchInput, ImageView clearButton, LinearLayout searchLayout, TextView messageText, ProgressBar progressBar, TextView emptyView, RecyclerView recyclerView, ImageView toggleIcon, LinearLayout detailsLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchLayout = searchLayout;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toggleIcon = toggleIcon;
        this.detailsLayout = detailsLayout;
    }

    /**
     * Returns the same object bind received as view, typed as LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated view gets no layout params from one and is left unattached.
     */
    public static JalmeNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to inflate only so it can build layout params for the view; attaching is
     * done here by addView when asked. attachToParent true with a null parent throws a
     * NullPointerException at addView.
     */
    public static JalmeNoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_lab_products, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each id is searched in the subtree of view. Checks run in field order, so the first absent
     * view decides the message, which carries the full resource name from getResourceName.
     */
    public static JalmeNoBinding bind(View view) {
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.lab_products_back);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_back)));
        }
        EditText searchInput = ViewBindings.findChildViewById(view, R.id.lab_products_search);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_search)));
        }
        ImageView clearButton = ViewBindings.findChildViewById(view, R.id.lab_products_clear);
        if (clearButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_clear)));
        }
        LinearLayout searchLayout = ViewBindings.findChildViewById(view, R.id.lab_products_search_result);
        if (searchLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_search_result)));
        }
        TextView messageText = ViewBindings.findChildViewById(view, R.id.lab_products_message);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_message)));
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.lab_products_progress);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_progress)));
        }
        TextView emptyView = ViewBindings.findChildViewById(view, R.id.lab_products_empty);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_empty)));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.lab_products_list);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_list)));
        }
        // toggleIcon and detailsLayout are checked last, so a layout that lacks one of them and
        // also an earlier view reports only the earlier one.
        ImageView toggleIcon = ViewBindings.findChildViewById(view, R.id.lab_products_toggle);
        if (toggleIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_toggle)));
        }
        LinearLayout detailsLayout = ViewBindings.findChildViewById(view, R.id.lab_products_details);
        if (detailsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lab_products_details)));
        }
        // The cast throws ClassCastException if view is not a LinearLayout, even when every child
        // was found.
        return new JalmeNoBinding((LinearLayout) view, backButton, searchInput, clearButton, searchLayout, messageText, progressBar, emptyView, recyclerView, toggleIcon, detailsLayout);
    }
}
