package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of a home search header row (layout home_search_header): the kind's title and its
 * "show more" link. HomeSearchAdapter looks each one up and builds this holder itself.
 */
public final class HomeSearchHeaderBinding {
    public final MaterialCardView root;
    public final TextView title;
    public final TextView showMore;

    public HomeSearchHeaderBinding(MaterialCardView root, TextView title, TextView showMore) {
        this.root = root;
        this.title = title;
        this.showMore = showMore;
    }
}
