/*
 * Holds the views of a list screen with search: a search field with close and back buttons, a
 * refreshable RecyclerView, a loading frame, a following button with its text, a tooltip icon and
 * an included empty-state layout. The constructor only stores the views it is given, and getRoot
 * returns the ConstraintLayout that the ViewBinding contract asks for.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import databinding.EmptyStateBinding;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ActivityAllGroupsBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnFollowing;
    public final TextInputEditText edSearch;
    public final FrameLayout flLoading;
    public final FrameLayout flSearch;
    /**
     * The included layout is kept as its own EmptyStateBinding, so its inner views are reached
     * through inc rather than through fields here.
     */
    public final EmptyStateBinding inc;
    public final AppCompatImageButton ivBackArrow;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivToolTip;
    public final RecyclerView rvGroupList;
    public final SwipeRefreshLayout swipeView;
    public final MaterialTextView tvFollowingNotifications;

    /**
     * Does no lookup and no null check: whoever builds it must pass views already found in the
     * inflated layout, in this parameter order.
     */
    public ActivityAllGroupsBinding(ConstraintLayout rootView, AppCompatImageView btnFollowing, TextInputEditText edSearch, FrameLayout flLoading, FrameLayout flSearch, EmptyStateBinding inc, AppCompatImageButton ivBackArrow, AppCompatImageView ivClose, AppCompatImageView ivToolTip, RecyclerView rvGroupList, SwipeRefreshLayout swipeView, MaterialTextView tvFollowingNotifications) {
        this.rootView = rootView;
        this.btnFollowing = btnFollowing;
        this.edSearch = edSearch;
        this.flLoading = flLoading;
        this.flSearch = flSearch;
        this.inc = inc;
        this.ivBackArrow = ivBackArrow;
        this.ivClose = ivClose;
        this.ivToolTip = ivToolTip;
        this.rvGroupList = rvGroupList;
        this.swipeView = swipeView;
        this.tvFollowingNotifications = tvFollowingNotifications;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
