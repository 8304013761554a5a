/*
 * Inflates the pharmacy list layout and looks up each view once, stopping at the first absent id.
 * The static inflate methods are the only way in: they build the view tree, then hand its root to
 * the private constructor, where find performs every lookup. The nested Status groups the status
 * container with its text line.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of the pharmacy list screen (layout activity_pharmacy_list): the search bar, the list, its loader and the status line shown when nothing matches. */
public final class PharmacyListBinding {
    /** The status line shown instead of the list when no pharmacy matches. */
    public static final class Status {
        public final LinearLayout root;
        public final TextView tvVisiting;

        /**
         * Package-private, so only code in this package, such as the binding's constructor, builds
         * a Status.
         */
        Status(LinearLayout root, TextView tvVisiting) {
            this.root = root;
            this.tvVisiting = tvVisiting;
        }

        public LinearLayout getRoot() {
            return root;
        }
    }

    public final LinearLayout rootView;
    public final View actionBar;
    public final AppCompatImageButton ivBackArrow;
    public final ImageView ivFindPharmacy;
    public final AppCompatImageButton ivFilter;
    public final View searchPanel;
    public final EditText etSearchBox;
    public final ImageView ivClearText;
    public final Status flStatus;
    public final FrameLayout flLoader;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvPharmacies;

    /**
     * Throws ClassCastException if the layout's root is not a LinearLayout. Because find throws
     * for any missing id, no half-built binding is ever returned.
     */
    private PharmacyListBinding(View view) {
        this.rootView = (LinearLayout) view;
        this.actionBar = find(view, R.id.action_bar);
        this.ivBackArrow = find(view, R.id.iv_back_arrow);
        this.ivFindPharmacy = find(view, R.id.iv_find_pharmacy);
        this.ivFilter = find(view, R.id.iv_filter);
        this.searchPanel = find(view, R.id.pharmacy_search_panel);
        this.etSearchBox = find(view, R.id.et_search_box);
        this.ivClearText = find(view, R.id.iv_clear_text);
        // Both Status views are searched from the screen root, not from inside fl_status, so
        // tv_visiting is found wherever it sits in the layout.
        this.flStatus = new Status(find(view, R.id.fl_status), find(view, R.id.tv_visiting));
        this.flLoader = find(view, R.id.fl_loader);
        this.swipeRefreshLayout = find(view, R.id.srv_list);
        this.rvPharmacies = find(view, R.id.rv_pharmacies);
    }

    /**
     * T is inferred from the field being assigned, so a view of the wrong class fails with
     * ClassCastException at that assignment rather than in here.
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

    public static PharmacyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view afterwards when asked. parent may be null only
     * when attachToParent is false, which is what the one-argument overload passes.
     */
    public static PharmacyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_pharmacy_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PharmacyListBinding(view);
    }
}
