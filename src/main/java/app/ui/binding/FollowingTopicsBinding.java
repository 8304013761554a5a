/*
 * Inflates the followed-topics screen and its list rows and looks up their children by id. The
 * screen binding wraps the empty-state layout in StatusContainer. Row covers one list item and is
 * created through its own inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;

/**
 * The views of the followed-topics screen (activity_following_topics): back button, the list, its
 * empty state and the loading cover.
 */
public final class FollowingTopicsBinding {
    public final View root;
    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final StatusContainer statusContainer;
    public final FrameLayout loadingContainer;

    /**
     * Private, so inflate is the only way to get a binding. Each lookup returns null for an id the
     * layout lacks, and that null is stored without a check, so StatusContainer may end up holding
     * a null root.
     */
    private FollowingTopicsBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.followingTopicsBack);
        this.recyclerView = root.findViewById(R.id.followingTopicsList);
        this.statusContainer = new StatusContainer(root.findViewById(R.id.followingTopicsEmpty));
        this.loadingContainer = root.findViewById(R.id.followingTopicsLoading);
    }

    public static FollowingTopicsBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so layout attributes on the layout's root element are not turned
        // into layout params at this point.
        return new FollowingTopicsBinding(inflater.inflate(R.layout.activity_following_topics, null, false));
    }

    /** The empty state shown when no topic is followed. */
    public static final class StatusContainer {
        public final LinearLayout root;

        StatusContainer(LinearLayout root) {
            this.root = root;
        }
    }

    /** One followed topic's row (item_following_topic). */
    public static final class Row {
        public final LinearLayout root;
        public final ImageView banner;
        public final TextView name;
        public final TextView groupName;
        public final TextView counts;
        public final TextView badge;

        private Row(View root) {
            // The root of item_following_topic must be a LinearLayout, or this cast throws
            // ClassCastException.
            this.root = (LinearLayout) root;
            this.banner = root.findViewById(R.id.followingTopicBanner);
            this.name = root.findViewById(R.id.followingTopicName);
            this.groupName = root.findViewById(R.id.followingTopicGroup);
            this.counts = root.findViewById(R.id.followingTopicCounts);
            this.badge = root.findViewById(R.id.followingTopicBadge);
        }

        public static Row inflate(LayoutInflater inflater, ViewGroup parent) {
            // Passes parent so the row gets layout params suited to it, but does not attach it;
            // attaching is left to the caller.
            return new Row(inflater.inflate(R.layout.item_following_topic, parent, false));
        }
    }
}
