/*
 * Holds a SwipeRefreshLayout root, a loading frame, an included empty-state binding, a back
 * button, a share button, a RecyclerView and a title row. The constructor only stores what it is
 * given, and getRoot returns the private root.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import databinding.EmptyStateBinding;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_group (GroupActivity): the root and the views the screen finds by id. */
public final class ActivityGroupBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final FrameLayout flLoading;
    /**
     * A whole EmptyStateBinding, so its own views are reached through inc.
     */
    public final EmptyStateBinding inc;
    public final AppCompatImageButton ivBackArrow;
    public final MaterialButton llShare;
    public final RecyclerView rvGroupSubList;
    /** The root again: the layout's SwipeRefreshLayout. */
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayoutCompat title;

    public ActivityGroupBinding(SwipeRefreshLayout rootView, FrameLayout flLoading, EmptyStateBinding inc, AppCompatImageButton ivBackArrow, MaterialButton llShare, RecyclerView rvGroupSubList, SwipeRefreshLayout swipeRefresh, LinearLayoutCompat title) {
        this.rootView = rootView;
        this.flLoading = flLoading;
        this.inc = inc;
        this.ivBackArrow = ivBackArrow;
        this.llShare = llShare;
        this.rvGroupSubList = rvGroupSubList;
        // Stored apart from rootView, with no check that they match; the caller has to pass the
        // same view to both for the note above to hold.
        this.swipeRefresh = swipeRefresh;
        this.title = title;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
