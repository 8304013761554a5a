package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/**
 * View binding of the payment history screen (activity_payment_history): back arrow, the filter
 * menu's anchor and the chips of the chosen filters, the refreshable list, its empty state (inc)
 * and the loading overlay. The screen finds the first five views itself; the filter views are
 * found here under the root.
 */
public final class ActivityPaymentHistoryBinding {
    public final LinearLayout rootView;
    public final FrameLayout flLoading;
    /** The included empty state's binding. */
    public final Object inc;
    public final AppCompatImageButton ivBackArrow;
    public final RecyclerView rvPaymentHistory;
    public final SwipeRefreshLayout srl;
    public final RecyclerView rvFilters;
    public final AppCompatImageButton menuAnchor;

    public ActivityPaymentHistoryBinding(LinearLayout rootView, FrameLayout flLoading, Object inc, AppCompatImageButton ivBackArrow, RecyclerView rvPaymentHistory, SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.flLoading = flLoading;
        this.inc = inc;
        this.ivBackArrow = ivBackArrow;
        this.rvPaymentHistory = rvPaymentHistory;
        this.srl = srl;
        this.rvFilters = required(rootView, R.id.rvFilters);
        this.menuAnchor = required(rootView, R.id.menuAnchor);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
