/*
 * Inflates the post list layout with no parent and looks up its toolbar, refreshable list, empty
 * view, progress bar and floating button once. The static inflate is the only way in; it passes
 * the new root to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrevio.R;

/**
 * The views of a topic's post list (activity_post_listing): toolbar, pull-to-refresh list, empty
 * state, progress and the new-post button.
 */
public final class PostListingBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvPosts;
    public final LinearLayout layoutEmpty;
    public final ProgressBar progressBar;
    public final FloatingActionButton fabButton;

    /**
     * Plain findViewById returns null for an id the layout lacks. A missing view therefore leaves
     * its field null here and only fails where it is first used.
     */
    private PostListingBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.postListingToolbar);
        this.swipeRefresh = root.findViewById(R.id.postListingRefresh);
        this.rvPosts = root.findViewById(R.id.postListingList);
        this.layoutEmpty = root.findViewById(R.id.postListingEmpty);
        this.progressBar = root.findViewById(R.id.postListingProgress);
        this.fabButton = root.findViewById(R.id.postListingFab);
    }

    public static PostListingBinding inflate(LayoutInflater inflater) {
        return new PostListingBinding(inflater.inflate(R.layout.activity_post_listing, null, false));
    }
}
