/*
 * Holds one topic card's root, image, spinner and title for the code that fills the card; the
 * views are found elsewhere and passed to the constructor, which just stores them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** View binding of one recommended-topic card on the all-groups screen (layout activity_all_groups_3). */
public final class TopicCardBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final TextView title;

    public TopicCardBinding(LinearLayout root, ImageView image, ProgressBar progressBar, TextView title) {
        this.root = root;
        this.image = image;
        this.progressBar = progressBar;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
