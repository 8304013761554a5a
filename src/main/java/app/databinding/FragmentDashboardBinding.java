/*
 * Wraps the user posts page's root FrameLayout and three of its child views. inflate inflates
 * fragment_user_posts detached and resolves each child through find. find throws instead of
 * returning null, so any binding that exists holds all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/**
 * The views of the user's posts page (fragment_user_posts): the post list, the loading spinner
 * and the empty state. inflate fails naming the first view the layout lacks.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView queue;
    public final ProgressBar progressBar;
    public final LinearLayout noDataContainer;

    private FragmentDashboardBinding(FrameLayout root, RecyclerView queue, ProgressBar progressBar, LinearLayout noDataContainer) {
        this.root = root;
        this.queue = queue;
        this.progressBar = progressBar;
        this.noDataContainer = noDataContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the XML root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.fragment_user_posts, null, false);
        // Arguments evaluate left to right, so lookups run rvUserPosts, then progressBar, then
        // noDataContainer. The first one missing throws and stops the rest.
        return new FragmentDashboardBinding((FrameLayout) view,
                (RecyclerView) find(view, R.id.rvUserPosts),
                (ProgressBar) find(view, R.id.progressBar),
                (LinearLayout) find(view, R.id.noDataContainer));
    }

    /**
     * Shared null check; the message carries the full resource name of the missing id.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
