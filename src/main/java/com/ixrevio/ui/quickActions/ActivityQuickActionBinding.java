/*
 * Binds the quick-actions layout to typed view fields. inflate builds the view tree and looks up
 * each required child by id in a fixed order. It either returns a binding holding the root and all
 * six children, or throws on the first one missing. getRoot returns the root view for the caller
 * to show.
 */
package com.ixrevio.ui.quickActions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixrevio.R;

/**
 * View binding of the quick-actions screen (R.layout.activity_quick_action): the views
 * QuickActionActivity looks up.
 */
public final class ActivityQuickActionBinding {
    public final LinearLayout root;
    public final AppCompatImageButton backButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final LinearLayout emptyView;
    public final MaterialButton retryButton;

    /**
     * Takes views already looked up and does no null checks of its own; inflate only calls it once
     * every lookup has returned a view.
     */
    public ActivityQuickActionBinding(LinearLayout root, AppCompatImageButton backButton, SwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView, ProgressBar progressBar, LinearLayout emptyView, MaterialButton retryButton) {
        this.root = root;
        this.backButton = backButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.retryButton = retryButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityQuickActionBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false means the root is not attached to any parent
        // here; the caller attaches it later.
        View view = inflater.inflate(R.layout.activity_quick_action, null, false);
        // missingId is set before each lookup, so a failed lookup leaves it holding that view's
        // id. For example, if swipe_refresh is absent, the exception names swipe_refresh and the
        // later ids are never searched.
        int missingId = R.id.back_button;
        AppCompatImageButton backButton = ViewBindings.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, missingId);
            if (swipeRefresh != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
                if (recyclerView != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, missingId);
                    if (progressBar != null) {
                        missingId = R.id.empty_view;
                        LinearLayout emptyView = ViewBindings.findChildViewById(view, missingId);
                        if (emptyView != null) {
                            missingId = R.id.retry_button;
                            MaterialButton retryButton = ViewBindings.findChildViewById(view, missingId);
                            if (retryButton != null) {
                                // The cast requires the layout's top view to be a LinearLayout;
                                // any other root type fails here with a ClassCastException.
                                return new ActivityQuickActionBinding((LinearLayout) view, backButton, swipeRefresh,
                                        recyclerView, progressBar, emptyView, retryButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
