/*
 * Abstract data-binding base whose final fields hold the views of a layout: a header with an
 * avatar, a cover image and name, bio and count texts; follow, message, share and react buttons; a
 * tab layout with a pager; a post list; an empty-state text; and a content frame. A subclass
 * supplies every view to the constructor, which stores each one unchanged. The class declares no
 * variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemViewTimelineArticleBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block rather than at the declaration.
   */
  public static final int DEFAULT_ID;

  public final com.google.android.material.button.MaterialButton followButton;

  public final View divider;

  public final CircleImageView avatar;

  public final com.google.android.material.card.MaterialCardView headerCard;

  public final AppCompatImageView coverImage;

  public final androidx.appcompat.widget.LinearLayoutCompat tabsContainer;

  public final MyReactButton reactButton;

  public final android.widget.RelativeLayout header;

  /**
   * Holds only a reference to the RecyclerView. Its adapter and layout manager are not set in this
   * class.
   */
  public final RecyclerView postList;

  public final com.google.android.material.tabs.TabLayout tabLayout;

  public final com.google.android.material.textview.MaterialTextView nameText;

  public final com.google.android.material.textview.MaterialTextView bioText;

  public final com.google.android.material.button.MaterialButton messageButton;

  public final com.google.android.material.textview.MaterialTextView followersText;

  public final androidx.appcompat.widget.LinearLayoutCompat statsContainer;

  public final androidx.appcompat.widget.AppCompatTextView headerTitle;

  public final com.google.android.material.textview.MaterialTextView postCountText;

  public final com.google.android.material.textview.MaterialTextView subtitleText;

  public final com.google.android.material.button.MaterialButton shareButton;

  public final com.google.android.material.textview.MaterialTextView emptyText;

  public final FrameLayout content;

  /**
   * This class keeps the pager and tabLayout as separate references and does not link the tabs to
   * the pages.
   */
  public final ViewPager2 pager;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Each view argument is assigned, without checks, to the field of the same name. A null argument
   * leaves that field null.
   */
  public ItemViewTimelineArticleBinding(DataBindingComponent _bindingComponent, View _root,
      com.google.android.material.button.MaterialButton followButton, View divider,
      CircleImageView avatar, com.google.android.material.card.MaterialCardView headerCard,
      AppCompatImageView coverImage, androidx.appcompat.widget.LinearLayoutCompat tabsContainer,
      MyReactButton reactButton, android.widget.RelativeLayout header, RecyclerView postList,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.google.android.material.textview.MaterialTextView nameText,
      com.google.android.material.textview.MaterialTextView bioText,
      com.google.android.material.button.MaterialButton messageButton,
      com.google.android.material.textview.MaterialTextView followersText,
      androidx.appcompat.widget.LinearLayoutCompat statsContainer,
      androidx.appcompat.widget.AppCompatTextView headerTitle,
      com.google.android.material.textview.MaterialTextView postCountText,
      com.google.android.material.textview.MaterialTextView subtitleText,
      com.google.android.material.button.MaterialButton shareButton,
      com.google.android.material.textview.MaterialTextView emptyText, FrameLayout content,
      ViewPager2 pager) {
    // A local field count of 0 tells the base class that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.followButton = followButton;
    this.divider = divider;
    this.avatar = avatar;
    this.headerCard = headerCard;
    this.coverImage = coverImage;
    this.tabsContainer = tabsContainer;
    this.reactButton = reactButton;
    this.header = header;
    this.postList = postList;
    this.tabLayout = tabLayout;
    this.nameText = nameText;
    this.bioText = bioText;
    this.messageButton = messageButton;
    this.followersText = followersText;
    this.statsContainer = statsContainer;
    this.headerTitle = headerTitle;
    this.postCountText = postCountText;
    this.subtitleText = subtitleText;
    this.shareButton = shareButton;
    this.emptyText = emptyText;
    this.content = content;
    this.pager = pager;
  }
}
