/*
 * Holds the views of the call log page and builds them from the fragment_call_logs layout. inflate
 * creates the view tree and attaches it to the parent if asked. It then looks up seven child views
 * by id, casts each to its expected type and wraps the included list in its own EmptyStateBinding.
 * The inflated root itself becomes the FrameLayout that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.EmptyStateBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/** View binding of one call log page (layout fragment_call_logs): the list, its empty, loading and error states. */
public final class CallLogsBinding {
    public final FrameLayout rootView;
    public final MaterialButton button;
    public final LinearLayout errorLayout;
    public final MaterialTextView errorText;
    public final EmptyStateBinding includedList;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public CallLogsBinding(FrameLayout rootView, MaterialButton button, LinearLayout errorLayout, MaterialTextView errorText,
                           EmptyStateBinding includedList, ProgressBar progressBar, RecyclerView recyclerView,
                           SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.button = button;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.includedList = includedList;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CallLogsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than the parent, which the FrameLayout cast below needs; attaching is then done by hand.
        View view = inflater.inflate(R.layout.fragment_call_logs, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws a NullPointerException here.
            parent.addView(view);
        }
        int[] ids = {R.id.button, R.id.error_layout, R.id.error_text, R.id.included_list, R.id.progress_bar,
            R.id.recycler_view, R.id.swipe_refresh};
        // The casts below read each view by the position of its id in ids, so both lists must keep
        // the same order when a view is added or removed; views[3], for example, must stay the
        // included list.
        View[] views = RequiredViews.find(view, ids);
        return new CallLogsBinding((FrameLayout) view, (MaterialButton) views[0], (LinearLayout) views[1],
            (MaterialTextView) views[2], EmptyStateBinding.bind(views[3]), (ProgressBar) views[4],
            (RecyclerView) views[5], (SwipeRefreshLayout) views[6]);
    }
}
