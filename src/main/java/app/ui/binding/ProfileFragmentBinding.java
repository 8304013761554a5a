/*
 * Holds typed references to the views of R.layout.activity_article_detail and builds itself from
 * that layout. inflate inflates the layout and optionally adds it to the parent. It then resolves
 * thirty-three views by id and passes them to ProfileFragmentBindingImpl's constructor. Finally it
 * sets three extra mutable fields with further lookups. The final fields are fixed at
 * construction, while backButton, shareButton and commentsCountText are written only by inflate,
 * so a binding built any other way leaves those three null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;
import androidx.databinding.DataBindingComponent;
import com.ixrevio.R;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
    /**
     * Zero, passed to ViewDataBinding as the count of local fields to observe.
     */
    public static final int NO_ID = 0;
    /**
     * Each final field is set once by the constructor and holds whatever view the caller passed,
     * null included.
     */
    public final MaterialButton followButton;
    public final MaterialTextView locationText;
    public final AppCompatTextView titleText;
    public final RecyclerView listA;
    public final View separator;
    public final LinearLayoutCompat buttonRowA;
    public final MaterialTextView subtitleText;
    public final CircleImageView avatarC;
    public final FrameLayout contentFrame;
    public final ProgressBar loadingB;
    public final TabLayout tabs;
    public final RecyclerView listB;
    public final AppCompatTextView labelText;
    public final MaterialTextView nameText;
    public final MentionTagEditText tagEditor;
    public final AppCompatImageView iconB;
    public final MaterialTextView badgeText;
    public final NestedScrollView scrollArea;
    public final LinearLayoutCompat buttonRowB;
    public final MaterialTextView bioText;
    public final SwipeRefreshLayout refreshLayout;
    public final CoordinatorLayout coordinator;
    public final AppCompatImageView avatarA;
    public final MaterialTextView footerText;
    public final ViewPager2 pager;
    public final ProgressBar loadingA;
    public final MyReactButton reactButton;
    public final AppCompatImageButton actionButton;
    public final AdvancedWebView webView;
    public final CircleImageView avatarB;
    public final AppCompatImageView iconA;
    public final MaterialTextView countText;
    public final MaterialTextView valueText;

    /**
     * Thirty-three views follow the root in a fixed order that ProfileFragmentBindingImpl and
     * inflate both repeat. Many share a type, for example eight MaterialTextView and three
     * AppCompatImageView, so a swapped argument compiles and binds the wrong view.
     */
    public ProfileFragmentBinding(final DataBindingComponent __bindingComponent, final View __root, final AppCompatImageButton actionButton, final CoordinatorLayout coordinator, final MentionTagEditText tagEditor, final AppCompatImageView avatarA, final CircleImageView avatarB, final AppCompatImageView iconA, final AppCompatImageView iconB, final CircleImageView avatarC, final LinearLayoutCompat buttonRowA, final LinearLayoutCompat buttonRowB, final MaterialButton followButton, final ProgressBar loadingA, final NestedScrollView scrollArea, final ProgressBar loadingB, final MyReactButton reactButton, final FrameLayout contentFrame, final RecyclerView listA, final RecyclerView listB, final SwipeRefreshLayout refreshLayout, final TabLayout tabs, final MaterialTextView nameText, final MaterialTextView bioText, final MaterialTextView locationText, final MaterialTextView countText, final AppCompatTextView titleText, final MaterialTextView subtitleText, final MaterialTextView badgeText, final AppCompatTextView labelText, final MaterialTextView valueText, final MaterialTextView footerText, final View separator, final ViewPager2 pager, final AdvancedWebView webView) {
        super(__bindingComponent, __root, NO_ID);
        this.actionButton = actionButton;
        this.coordinator = coordinator;
        this.tagEditor = tagEditor;
        this.avatarA = avatarA;
        this.avatarB = avatarB;
        this.iconA = iconA;
        this.iconB = iconB;
        this.avatarC = avatarC;
        this.buttonRowA = buttonRowA;
        this.buttonRowB = buttonRowB;
        this.followButton = followButton;
        this.loadingA = loadingA;
        this.scrollArea = scrollArea;
        this.loadingB = loadingB;
        this.reactButton = reactButton;
        this.contentFrame = contentFrame;
        this.listA = listA;
        this.listB = listB;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.nameText = nameText;
        this.bioText = bioText;
        this.locationText = locationText;
        this.countText = countText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.separator = separator;
        this.pager = pager;
        this.webView = webView;
    }

    /** Views the article screen adds to the generated ones, set by inflate. */
    public AppCompatImageButton backButton;
    /**
     * Non-final, unlike the constructor-set fields, so inflate can assign it after construction.
     */
    public AppCompatImageView shareButton;
    public MaterialTextView commentsCountText;

    /** Inflates R.layout.activity_article_detail and binds its views by id. */
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, with parent still supplying layout params. Attaching is done
        // separately below, so the same root goes to the binding either way.
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        // When attachToParent is true, the root is added as the parent's last child, so parent
        // must be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Passes a null DataBindingComponent. findViewById returns null for an id absent from the
        // inflated tree, and that null is stored unchecked. Each result is cast to its parameter
        // type, so a view of the wrong class throws ClassCastException here.
        ProfileFragmentBinding binding = new ProfileFragmentBindingImpl(null, root,
                root.findViewById(R.id.article_action_button), root.findViewById(R.id.article_coordinator),
                root.findViewById(R.id.article_tag_editor), root.findViewById(R.id.article_avatar_a),
                root.findViewById(R.id.article_avatar_b), root.findViewById(R.id.article_icon_a),
                root.findViewById(R.id.article_icon_b), root.findViewById(R.id.article_avatar_c),
                root.findViewById(R.id.article_button_row_a), root.findViewById(R.id.article_button_row_b),
                root.findViewById(R.id.article_follow_button), root.findViewById(R.id.article_loading_a),
                root.findViewById(R.id.article_scroll_area), root.findViewById(R.id.article_loading_b),
                root.findViewById(R.id.article_react_button), root.findViewById(R.id.article_content_frame),
                root.findViewById(R.id.article_list_a), root.findViewById(R.id.article_list_b),
                root.findViewById(R.id.article_refresh_layout), root.findViewById(R.id.article_tabs),
                root.findViewById(R.id.article_name_text), root.findViewById(R.id.article_bio_text),
                root.findViewById(R.id.article_location_text), root.findViewById(R.id.article_count_text),
                root.findViewById(R.id.article_title_text), root.findViewById(R.id.article_subtitle_text),
                root.findViewById(R.id.article_badge_text), root.findViewById(R.id.article_label_text),
                root.findViewById(R.id.article_value_text), root.findViewById(R.id.article_footer_text),
                root.findViewById(R.id.article_separator), root.findViewById(R.id.article_pager),
                root.findViewById(R.id.article_web_view));
        // These three lookups run after construction, so the constructor never sees these fields.
        // Each stays null if its id is not found.
        binding.backButton = root.findViewById(R.id.article_back_button);
        binding.shareButton = root.findViewById(R.id.article_share_button);
        binding.commentsCountText = root.findViewById(R.id.article_comments_count_text);
        // Returned without calling executeBindings or invalidateAll, so no rebind has been
        // requested at this point.
        return binding;
    }
}
