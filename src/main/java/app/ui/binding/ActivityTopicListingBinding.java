/*
 * Groups the topic listing screen's views so the activity can pass them around as one object;
 * getRoot returns the root refresh layout.
 */
package app.ui.binding;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** View binding of the topic listing screen: the views TopicListingActivity looks up, held as it passes them. */
public final class ActivityTopicListingBinding {
    /**
     * root and swipeRefreshLayout are both SwipeRefreshLayout fields set from separate arguments;
     * nothing here makes them the same view or different ones.
     */
    public final SwipeRefreshLayout root;
    public final FrameLayout frameLayout;
    public final DependencyBinder includedLayout;
    public final AppCompatImageButton imageButton;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityTopicListingBinding(SwipeRefreshLayout root, FrameLayout frameLayout, DependencyBinder includedLayout, AppCompatImageButton imageButton, MaterialButton actionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.includedLayout = includedLayout;
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Not an override: the class implements no ViewBinding, so getRoot is reachable only through
     * this type.
     */
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
