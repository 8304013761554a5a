/*
 * Plain holder of final references to the views of a layout rooted in a ConstraintLayout. These
 * include text views, image views, buttons, two frames, a nested scroll view, a recycler view, and
 * widgets of the types MentionTagEditText, ReadMoreTextView and MyReactButton. The class has no
 * inflate or lookup logic. The only way to build one is the constructor, which takes all
 * thirty-six references and copies each into its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.util.ReadMoreTextView;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostCommentBinding {
  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final MaterialTextView bodyText;

  /**
   * firstFrame and secondFrame are both FrameLayout and sit next to each other in the constructor,
   * so swapping them compiles.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final MentionTagEditText mentionEditText;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final ReadMoreTextView descriptionText;

  /**
   * divider is typed as a plain View, so any widget can fill it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final MaterialTextView headerSubtitleText;

  @NonNull
  public final MaterialTextView headerTitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final MaterialButton replyButton;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final AppCompatTextView replyCountText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final MaterialButton showMoreButton;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final MaterialTextView extraText;

  /**
   * frameContent is the only field whose type, DependencyBinder, is not imported and so comes from
   * this package.
   */
  @NonNull
  public final DependencyBinder frameContent;

  @NonNull
  public final MyReactButton reactButton;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final MaterialTextView timeText;

  /**
   * rootView is the layout's root. The other views are passed in separately and are not looked up
   * from it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameter order differs from the field order, and runs of parameters share a type. For
   * example, bodyText, countText, dateText and headerSubtitleText are consecutive MaterialTextView
   * parameters, so swapping two of them compiles and shows text in the wrong view. showMoreButton
   * sits between headerSubtitleText and headerTitleText.
   */
  public PostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MentionTagEditText mentionEditText, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull DependencyBinder frameContent,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageButton likeButton,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageButton moreButton, @NonNull AppCompatImageButton shareButton,
      @NonNull AppCompatImageView imageLeft, @NonNull ShapeableImageView photoImage,
      @NonNull AppCompatImageView imageRight, @NonNull AppCompatImageView thumbnailImage,
      @NonNull LinearLayoutCompat actionLayout, @NonNull LinearLayoutCompat footerLayout,
      @NonNull LinearLayoutCompat replyLayout, @NonNull MaterialButton replyButton,
      @NonNull NestedScrollView scrollView, @NonNull MyReactButton reactButton,
      @NonNull RecyclerView commentList, @NonNull MaterialTextView bodyText,
      @NonNull MaterialTextView countText, @NonNull MaterialTextView dateText,
      @NonNull MaterialTextView headerSubtitleText, @NonNull MaterialButton showMoreButton,
      @NonNull MaterialTextView headerTitleText, @NonNull ReadMoreTextView descriptionText,
      @NonNull MaterialTextView nameText, @NonNull MaterialTextView statusText,
      @NonNull AppCompatTextView likeCountText, @NonNull AppCompatTextView replyCountText,
      @NonNull MaterialTextView extraText, @NonNull MaterialTextView timeText,
      @NonNull View divider) {
    // Assignments follow field order, not parameter order, so check each name when adding or
    // removing a view.
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.bodyText = bodyText;
    this.firstFrame = firstFrame;
    this.mentionEditText = mentionEditText;
    this.commentList = commentList;
    this.countText = countText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.headerSubtitleText = headerSubtitleText;
    this.headerTitleText = headerTitleText;
    this.iconImage = iconImage;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.likeCountText = likeCountText;
    this.likeButton = likeButton;
    this.nameText = nameText;
    this.moreButton = moreButton;
    this.photoImage = photoImage;
    this.replyButton = replyButton;
    this.replyLayout = replyLayout;
    this.replyCountText = replyCountText;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.showMoreButton = showMoreButton;
    this.statusText = statusText;
    this.secondFrame = secondFrame;
    this.extraText = extraText;
    this.frameContent = frameContent;
    this.reactButton = reactButton;
    this.thumbnailImage = thumbnailImage;
    this.timeText = timeText;
  }
}
