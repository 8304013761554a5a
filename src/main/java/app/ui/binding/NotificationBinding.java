/*
 * Inflates the notification history layout and binds its required child views into one holder.
 * Each inflate overload ends in bind. bind looks up seven ids in a fixed order and builds the
 * holder only if every lookup succeeds. The three empty-state views are grouped into one
 * DependencyBinder. If any view is missing, bind throws a NullPointerException that names the
 * first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/** View binding of the notification history screen (layout activity_notification_history). */
public final class NotificationBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView backButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /** The empty state: pool is its LinearLayout. */
    public final DependencyBinder emptyContainer;
    public final FrameLayout progressFrame;

    public NotificationBinding(LinearLayout rootView, AppCompatImageView backButton, SwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView, DependencyBinder emptyContainer, FrameLayout progressFrame) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.progressFrame = progressFrame;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false. The view is
     * created without layout params from a parent and is not attached.
     */
    public static NotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand below. A non-null parent
        // still supplies layout params for the root.
        View view = inflater.inflate(R.layout.activity_notification_history, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NotificationBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id that
        // failed. For example, if the swipe refresh is missing, id holds
        // notification_history_swipe_refresh, the message names it, and the later lookups never
        // run.
        int id = R.id.notification_history_back;
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.notification_history_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh != null) {
                id = R.id.notification_history_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.notification_history_empty;
                    LinearLayout empty = ViewBindings.findChildViewById(view, id);
                    if (empty != null) {
                        id = R.id.notification_history_empty_icon;
                        AppCompatImageView emptyIcon = ViewBindings.findChildViewById(view, id);
                        if (emptyIcon != null) {
                            id = R.id.notification_history_empty_text;
                            MaterialTextView emptyText = ViewBindings.findChildViewById(view, id);
                            if (emptyText != null) {
                                id = R.id.notification_history_progress;
                                FrameLayout progressFrame = ViewBindings.findChildViewById(view, id);
                                if (progressFrame != null) {
                                    // Casts the given view to LinearLayout. A root of any other
                                    // type throws ClassCastException here. The empty LinearLayout
                                    // is passed twice, as the first and third DependencyBinder
                                    // arguments.
                                    return new NotificationBinding((LinearLayout) view, backButton, swipeRefresh,
                                            recyclerView, new DependencyBinder(empty, emptyIcon, empty, emptyText),
                                            progressFrame);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
