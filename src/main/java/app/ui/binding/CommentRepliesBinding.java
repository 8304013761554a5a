/*
 * Holds the views of a comment's replies screen as public final fields, set once by a constructor
 * that stores its twenty-eight arguments unchanged, with no lookup and no null check. Two of them,
 * headerItem and postParentHeader, are nested bindings rather than views, and the reply input is
 * the app's MentionTagEditText. Implementing ViewBinding, it hands out the RelativeLayout root
 * through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of a forum comment's replies screen: the title bar, the parent post header, the comment
 * with its author and reactions, the replies list and the reply input bar. While a comment is edited the
 * input shows divider (the edit layer) and badgeImage (the send icon) and hides imageRight (the clear icon).
 */
public final class CommentRepliesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView initialsText;
    /**
     * A nested ProfileItemBinding, not a view; its own views are reached through it.
     */
    public final ProfileItemBinding headerItem;
    public final MentionTagEditText commentInput;
    public final FrameLayout parentPostView;
    public final FrameLayout avatarBackground;
    /**
     * A DependencyBinder rather than a view, so the parent post header's contents are reached
     * through that object.
     */
    public final DependencyBinder postParentHeader;
    public final CircleImageView currentUserAvatar;
    public final AppCompatImageButton optionsButton;
    public final AppCompatImageView authorAvatar;
    public final AppCompatImageView attachImage;
    /**
     * Separate from authorAvatar above: this one is a CircleImageView, that one an
     * AppCompatImageView.
     */
    public final CircleImageView authorImage;
    public final AppCompatImageView reportedBadge;
    public final AppCompatImageView moreOptionsIcon;
    public final LinearLayoutCompat followingBadge;
    public final NestedScrollView repliesScroll;
    public final MyReactButton reactButton;
    public final RecyclerView repliesList;
    public final AppCompatTextView authorNameText;
    /**
     * Typed MaterialButton despite its name, so it has button styling and click support as well as
     * text.
     */
    public final MaterialButton commentCountText;
    public final AppCompatTextView postTitleText;
    public final AppCompatTextView authorInitialsText;
    /**
     * Typed AppCompatTextView despite its name; code must treat it as a text view, not an image
     * view.
     */
    public final AppCompatTextView shareIcon;
    public final MaterialTextView repliesTitleText;
    public final View overlayView;
    public final View divider;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView imageRight;

    /**
     * All arguments are positional and many share a type, six AppCompatImageView and four
     * AppCompatTextView among them, so swapping two of one type compiles and silently binds the
     * wrong view; the caller's order must match this parameter list.
     */
    public CommentRepliesBinding(RelativeLayout root, TextView initialsText, ProfileItemBinding headerItem,
            MentionTagEditText commentInput, FrameLayout parentPostView, FrameLayout avatarBackground,
            DependencyBinder postParentHeader, CircleImageView currentUserAvatar, AppCompatImageButton optionsButton,
            AppCompatImageView authorAvatar, AppCompatImageView attachImage, CircleImageView authorImage,
            AppCompatImageView reportedBadge, AppCompatImageView moreOptionsIcon, LinearLayoutCompat followingBadge,
            NestedScrollView repliesScroll, MyReactButton reactButton, RecyclerView repliesList,
            AppCompatTextView authorNameText, MaterialButton commentCountText, AppCompatTextView postTitleText,
            AppCompatTextView authorInitialsText, AppCompatTextView shareIcon, MaterialTextView repliesTitleText,
            View overlayView, View divider, AppCompatImageView badgeImage, AppCompatImageView imageRight) {
        this.root = root;
        this.initialsText = initialsText;
        this.headerItem = headerItem;
        this.commentInput = commentInput;
        this.parentPostView = parentPostView;
        this.avatarBackground = avatarBackground;
        this.postParentHeader = postParentHeader;
        this.currentUserAvatar = currentUserAvatar;
        this.optionsButton = optionsButton;
        this.authorAvatar = authorAvatar;
        this.attachImage = attachImage;
        this.authorImage = authorImage;
        this.reportedBadge = reportedBadge;
        this.moreOptionsIcon = moreOptionsIcon;
        this.followingBadge = followingBadge;
        this.repliesScroll = repliesScroll;
        this.reactButton = reactButton;
        this.repliesList = repliesList;
        this.authorNameText = authorNameText;
        this.commentCountText = commentCountText;
        this.postTitleText = postTitleText;
        this.authorInitialsText = authorInitialsText;
        this.shareIcon = shareIcon;
        this.repliesTitleText = repliesTitleText;
        this.overlayView = overlayView;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.imageRight = imageRight;
    }

    /**
     * The covariant return type lets callers use the RelativeLayout without a cast while still
     * satisfying ViewBinding.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
