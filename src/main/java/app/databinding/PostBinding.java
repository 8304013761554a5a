/*
 * Groups the post card's seventeen views so the adapter's binding code reads fields instead of
 * searching the view tree. getRoot returns the card to satisfy ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.ReadMoreTextView;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of a timeline post card that TimelineAdapter binds. The adapter looks each one up by
 * id and builds this holder itself, so every field is non-null.
 */
public final class PostBinding implements ViewBinding {
    /**
     * The outer MaterialCardView that getRoot returns; cardView is a separate ConstraintLayout.
     */
    public final MaterialCardView root;
    public final ConstraintLayout cardView;
    public final CircleImageView avatar;
    public final AppCompatImageView ivUserVerified;
    public final AppCompatImageView coverImage;
    public final ProgressBar progressBar;
    public final MyReactButton reactButton;
    public final AppCompatTextView authorName;
    public final MaterialButton followButton;
    public final MaterialTextView specialityView;
    public final MaterialButton commentsText;
    public final ReadMoreTextView contentView;
    public final MaterialTextView likesText;
    public final MaterialTextView revealButton;
    public final AppCompatTextView titleView;
    public final MaterialTextView initialsView;
    public final FrameLayout sensitiveView;

    /**
     * Stores the arguments without checks. Many share a type: authorName and titleView,
     * followButton and commentsText, and four MaterialTextViews. A swapped argument therefore
     * compiles and binds data to the wrong view.
     */
    public PostBinding(MaterialCardView root, ConstraintLayout cardView, CircleImageView avatar,
            AppCompatImageView ivUserVerified, AppCompatImageView coverImage, ProgressBar progressBar,
            MyReactButton reactButton, AppCompatTextView authorName, MaterialButton followButton,
            MaterialTextView specialityView, MaterialButton commentsText, ReadMoreTextView contentView,
            MaterialTextView likesText, MaterialTextView revealButton, AppCompatTextView titleView,
            MaterialTextView initialsView, FrameLayout sensitiveView) {
        this.root = root;
        this.cardView = cardView;
        this.avatar = avatar;
        this.ivUserVerified = ivUserVerified;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.reactButton = reactButton;
        this.authorName = authorName;
        this.followButton = followButton;
        this.specialityView = specialityView;
        this.commentsText = commentsText;
        this.contentView = contentView;
        this.likesText = likesText;
        this.revealButton = revealButton;
        this.titleView = titleView;
        this.initialsView = initialsView;
        this.sensitiveView = sensitiveView;
    }

    @Override
    public MaterialCardView getRoot() {
        // Returns root rather than cardView, so whoever attaches this binding gets the whole card.
        return root;
    }
}
