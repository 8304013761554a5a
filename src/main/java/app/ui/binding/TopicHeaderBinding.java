package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of the topic list's header row (layout activity_topic_listing_3): the group's name
 * and its member and post counts. TopicListingActivity's adapter finds the views and hands them in.
 */
public final class TopicHeaderBinding {
    public final LinearLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public TopicHeaderBinding(LinearLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
