/*
 * Holds the article reply screen's views as final fields, set once by the constructor and read
 * directly by the screen; nothing here finds, checks or changes a view. The caller looks each view
 * up and passes it in the declared order. getRoot hands back the outer LinearLayout, and inc
 * carries the included empty state as its own EmptyStateBinding rather than as a bare view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.util.ReadMoreTextView;
import com.ixrevio.util.reaction.MyReactButton;
import im.delight.android.webview.AdvancedWebView;
import de.hdodenhof.circleimageview.CircleImageView;
import im.delight.android.webview.AdvancedWebView;

/** View binding of the article reply screen: the views ArticleReplyActivity looks up, held as it passes them. */
public final class ActivityArticleReplyBinding {
    public final LinearLayout root;
    public final TextView btnViewArticle;
    public final MentionTagEditText edText;
    /**
     * A nested binding, so the empty state's image and text are reached through inc rather than as
     * fields of this class.
     */
    public final EmptyStateBinding inc;
    public final CircleImageView ivAnonymousImage;
    public final AppCompatImageButton ivBackArrow;
    public final AppCompatImageView ivReport;
    public final AppCompatImageView ivSend;
    public final AppCompatImageView ivUserBadge;
    public final CircleImageView ivUserComment;
    public final NestedScrollView nsv2;
    public final ProgressBar pb;
    public final MyReactButton rb;
    public final FrameLayout rlImage;
    public final RecyclerView rvCommentList;
    public final RecyclerView rvTags;
    public final TabLayout tbFeed;
    public final AppCompatTextView tvAuthor;
    public final MaterialButton tvCommentV;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTopicName;
    public final MaterialTextView tvUserCommentInitial;
    public final MaterialTextView tvUserName;
    public final MaterialTextView tvUserWhen;
    public final ReadMoreTextView txtComment;
    public final ViewPager2 vpFeed;
    public final AdvancedWebView wvYt;
    /** Shown over the input bar while a reply is being edited in edText. */
    public final View vEditCommentLayer;
    /** Shown in place of ivSend while a reply is being edited. */
    public final AppCompatImageView ivCancelEdit;

    /**
     * Each argument is stored unchanged in the field of the same name, so a null argument stays
     * null and only fails where the screen later uses that field. Several neighbouring parameters
     * share a type, such as ivReport, ivSend and ivUserBadge, or tvUserCommentInitial, tvUserName
     * and tvUserWhen. Passing two of them in swapped order still compiles and only shows up as the
     * wrong view being updated.
     */
    public ActivityArticleReplyBinding(LinearLayout root, TextView btnViewArticle, MentionTagEditText edText, EmptyStateBinding inc, CircleImageView ivAnonymousImage, AppCompatImageButton ivBackArrow, AppCompatImageView ivReport, AppCompatImageView ivSend, AppCompatImageView ivUserBadge, CircleImageView ivUserComment, NestedScrollView nsv2, ProgressBar pb, MyReactButton rb, FrameLayout rlImage, RecyclerView rvCommentList, RecyclerView rvTags, TabLayout tbFeed, AppCompatTextView tvAuthor, MaterialButton tvCommentV, AppCompatTextView tvTitle, AppCompatTextView tvTopicName, MaterialTextView tvUserCommentInitial, MaterialTextView tvUserName, MaterialTextView tvUserWhen, ReadMoreTextView txtComment, ViewPager2 vpFeed, AdvancedWebView wvYt, View vEditCommentLayer, AppCompatImageView ivCancelEdit) {
        this.root = root;
        this.btnViewArticle = btnViewArticle;
        this.edText = edText;
        this.inc = inc;
        this.ivAnonymousImage = ivAnonymousImage;
        this.ivBackArrow = ivBackArrow;
        this.ivReport = ivReport;
        this.ivSend = ivSend;
        this.ivUserBadge = ivUserBadge;
        this.ivUserComment = ivUserComment;
        this.nsv2 = nsv2;
        this.pb = pb;
        this.rb = rb;
        this.rlImage = rlImage;
        this.rvCommentList = rvCommentList;
        this.rvTags = rvTags;
        this.tbFeed = tbFeed;
        this.tvAuthor = tvAuthor;
        this.tvCommentV = tvCommentV;
        this.tvTitle = tvTitle;
        this.tvTopicName = tvTopicName;
        this.tvUserCommentInitial = tvUserCommentInitial;
        this.tvUserName = tvUserName;
        this.tvUserWhen = tvUserWhen;
        this.txtComment = txtComment;
        this.vpFeed = vpFeed;
        this.wvYt = wvYt;
        // vEditCommentLayer is typed as a plain View, so any view compiles in that slot, while
        // ivCancelEdit must be an AppCompatImageView.
        this.vEditCommentLayer = vEditCommentLayer;
        this.ivCancelEdit = ivCancelEdit;
    }

    /**
     * Returns the LinearLayout given as the first constructor argument. Unlike
     * CreateSignatureBinding, this class does not implement ViewBinding, so this is a plain method
     * and overrides nothing.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
