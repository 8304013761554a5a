/*
 * Holds one topic row's already-found views as final fields. The constructor stores its 11
 * arguments as given, and getRoot returns the outer card.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.util.ReadMoreTextView;

/**
 * View binding of one topic row of the topic list (layout activity_topic_listing_2): banner,
 * title, counts, description and the join control. TopicListingActivity's adapter finds the views
 * and hands them in.
 */
public final class ItemTopicBinding {
    public final MaterialCardView root;
    public final LinearLayoutCompat contentLayout;
    public final ReadMoreTextView descriptionText;
    public final RelativeLayout joinLayout;
    /**
     * A second MaterialCardView, separate from the root card.
     */
    public final MaterialCardView joinCard;
    public final TextView joinText;
    public final ImageView joinIcon;
    public final AppCompatImageView bannerImage;
    public final AppCompatTextView membersCountText;
    public final AppCompatTextView postsCountText;
    public final AppCompatTextView titleText;

    /**
     * Three AppCompatTextView parameters sit side by side (members count, posts count, title), and
     * root and joinCard are both MaterialCardView. A swapped pair therefore compiles and only
     * shows up as text or a card in the wrong place. No argument is checked for null.
     */
    public ItemTopicBinding(MaterialCardView root, LinearLayoutCompat contentLayout, ReadMoreTextView descriptionText,
            RelativeLayout joinLayout, MaterialCardView joinCard, TextView joinText, ImageView joinIcon,
            AppCompatImageView bannerImage, AppCompatTextView membersCountText, AppCompatTextView postsCountText,
            AppCompatTextView titleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.joinLayout = joinLayout;
        this.joinCard = joinCard;
        this.joinText = joinText;
        this.joinIcon = joinIcon;
        this.bannerImage = bannerImage;
        this.membersCountText = membersCountText;
        this.postsCountText = postsCountText;
        this.titleText = titleText;
    }

    /**
     * Not an override: this class does not implement ViewBinding, so code that expects that
     * interface cannot take it.
     */
    public MaterialCardView getRoot() {
        return root;
    }
}
