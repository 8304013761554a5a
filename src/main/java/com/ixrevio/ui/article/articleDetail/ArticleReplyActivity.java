/*
 * Shows one article comment with its replies and lets the user answer it, react to it or report
 * it. onCreate builds the view binding, reads the comment, its list position and the article from
 * the intent, draws the comment, and then asks for page 1 of the replies. Each request returns
 * LiveData, which is observed through LiveDataObserverAdapter and ReplyResultHandler. That handler
 * gives only status-200 data to a callback: RepliesAppender for reply pages, the header filler for
 * the article, and the caller's callback for a new reply. Handler classes in other files read and
 * change the public fields directly, above all adapter.items, isLoading, imageCallback and
 * mentionPopup. On back, the comment goes to the caller with at most five replies.
 */
package com.ixrevio.ui.article.articleDetail;

import com.ixrevio.ui.feed.NoOpDoctorClickListener;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.ArticleComments;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.util.ReadMoreTextView;
import com.ixrevio.util.reaction.MyReactButton;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;
import androidx.core.net.UriKt;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.util.ArrayList;

import app.callbacks2.BaseActivity;
import android.view.inputmethod.InputMethodManager;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import app.article.CommentViewModelRequestsKt;
import app.article.detail.DoctorLinkSpan;
import app.article.detail.ImageClickHandler;
import app.article.detail.ImageListAdapter;
import app.article.detail.LoadMoreScrollListener;
import app.article.detail.ReplyAdapter;
import app.callback.CallbackAdapter2;
import app.callback.DispatchCallbacks;
import app.comment.doctorTagging.MentionController;
import app.comment.doctorTagging.MentionViewModel;
import app.comments.CommentActionEvent;
import app.comments.options.CommentOptionsBottomSheet;
import app.discussion.handlers.ReplyOptionHandler;
import app.listeners.ViewClickDispatcher;
import app.ssl.ApiResult;
import app.support.LocaleHelper;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks2.ViewActionRunnable;
import app.ui.listeners.ViewActionClickListener;
import app.verification.VerifiedProfileFragment;
import app.verification.VerifiedProfileInfo;
import com.ixrevio.entities.articleDetailResponse.FeedDetailResponse;
import com.ixrevio.entities.articlecomments.AddReplyArticleResponse;
import com.ixrevio.entities.articlecomments.ArticleCommentRepliesResponse;
import com.ixrevio.entities.timelineResponse.Author;
import binding.ActivityArticleReplyBinding;
import binding.EmptyStateBinding;
import feed.CreateReplyCoroutine;
import feed.LoadRepliesCoroutine;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import app.timeline.StringAdapter;
import app.contenttranslation.ContentTranslation;
import app.article.CommentViewModel;
import app.article.detail.EditCommentResultHandler;
import com.ixrevio.entities.editComment.CommentData;
import androidx.lifecycle.LiveData;
import app.article.detail.DynamicLinkBuilder;
import app.support.CommonUtilsKt;
import androidx.core.text.HtmlCompat;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

/**
 * Its fields are public because the listener and handler classes built with this activity read and
 * change them directly.
 */
public final class ArticleReplyActivity extends BaseActivity{
    /** Read by the handlers before they touch this screen (the class is initialised then). */
    public static final int INITIAL_VALUE = 0;

    /**
     * Replaced in onCreate by the "articleComments" extra, or by a fresh instance when that extra
     * is missing, so later getters always have an object. onBackPressed returns it, with its
     * replies cut to five, as the result.
     */
    public ArticleComment articleComment = new ArticleComment();

    /**
     * position is the comment's index in the caller's list, read from the intent and sent back
     * unchanged in the result, or -1 when the intent has none. replyPage is set to 1 in onCreate
     * before the first page is requested.
     */
    public int position = -1,replyPage;
    public int pageCount;
    /**
     * videoPlaying is kept across recreation under the "videoPlaying" key of the saved state.
     * articleLoaded is set in onCreate and set again once the article header has been filled.
     */
    public boolean articleLoaded,videoPlaying;
    /** Set while a page of replies is being fetched, so scrolling asks for no second one. */
    public boolean isLoading;
    /**
     * An empty id means no article detail request is made; a null intent value is turned into ""
     * in onCreate.
     */
    public String articleId = "";
    /**
     * Comes from the "item" extra, else a new empty model. ReplyResultHandler kind 1 replaces it
     * with a model built from the fetched details.
     */
    public ArticleModel articleItem;
    /**
     * Scoped to this activity by ViewModelProvider and passed to the MentionController made in
     * onCreate.
     */
    public MentionViewModel mentionViewModel;
    /**
     * Built once in onCreate; when it is already set, the binding step is skipped and the existing
     * views are reused.
     */
    public ActivityArticleReplyBinding screen;
    /**
     * Callers change its items list directly and must follow each change with the matching notify
     * call so the rows stay in step.
     */
    public ReplyAdapter adapter;
    /**
     * Dismissed by DoctorMentionHandler after a doctor has been added to the field; the null check
     * there covers the case where no popup is showing.
     */
    public @androidx.annotation.Nullable
    PopupWindow mentionPopup;
    /**
     * Set while a reply is being edited in the field; its send action is what the send click
     * runs then (ActionClickListener kind 2). Null otherwise.
     */
    public @androidx.annotation.Nullable
    app.mention.MentionInputController mentionController;
    /**
     * Set while this comment itself is being edited in the field (ReplyCommentOptionHandler);
     * cleared when the edit ends.
     */
    public @androidx.annotation.Nullable
    app.mention.MentionInputController attachmentLoader;

    // opens the search screen for a tapped tag
    public final StringAdapter tagClickHandler = new StringAdapter(tag ->{
        Intent intent = new Intent(ArticleReplyActivity.this, HomeSearchActivity.class);
        // The tapped tag is the search query of the new screen.
        intent.putExtra("search",tag);
        startActivity(intent);
        return Unit.INSTANCE;
    });

    /**
     * Set by CameraImageRequest or GalleryImageRequest just before the picker starts.
     * onImageResult invokes it once with the picked Uri and then clears it, so a later result
     * without a new request reaches nothing.
     */
    public Function1<? super Uri,Unit> imageCallback;

    /**
     * Posts comment as a reply to articleComment. The keyboard is hidden first. The result goes
     * through ReplyResultHandler kind 2, which calls callback with the created reply only when the
     * status is 200; otherwise it shows the server message.
     */
    public final void sendReply(String comment, Function1<? super ArticleReply, Unit> callback) {
        hideKeyboard();
        String commentId = String.valueOf(articleComment.getId());
        String patientId = getApp().getPatientId();
        // the anonymous id of the logged in user, else of the guest profile, else "NULL"
        String anonymousId;
        // The switched header wins whenever its id is above zero. For example, with header id 5
        // and anonymous 0, the id is "NULL" even when the profile itself is anonymous, because the
        // profile is not consulted.
        if(getApp().switchedHeader.getData().getId() > 0) {
            if(getApp().switchedHeader.getData().getAnonymous() == 1) {
                anonymousId = getApp().switchedHeader.getData().isAnonymous();
            } else {
                anonymousId = "NULL";
            }
        } else if(getApp().profile.getAnonymous() == 1) {
            anonymousId = getApp().profile.isAnonymous();
        } else {
            anonymousId = "NULL";
        }
        // The mentions are read from the field at send time, so they match the text being sent.
        ArrayList<MentionTagEditText.TempDoc> doctorMentions = screen.edText.getDoctorMentions();
        // Observing with this activity as owner means that, by LiveData rules, the result is
        // delivered only while the activity is started, and the observer is removed when the
        // activity is destroyed.
        CommonUtilsKt.launchAsLiveData(new CreateReplyCoroutine(commentId, patientId, comment, anonymousId, doctorMentions, null))
                .observe(this, new LiveDataObserverAdapter(new ReplyResultHandler(this, callback, 2)));
    }

    /**
     * Requests one page of replies to articleComment for the current patient. ReplyResultHandler
     * kind 0 gives callback the page's list on status 200; on any other status it hides pb and
     * shows the message.
     */
    public final void loadReplies(int page, Function1<? super ArrayList<ArticleReply>, Unit> callback) {
        String commentId = String.valueOf(articleComment.getId());
        String patientId = getApp().getPatientId();
        CommonUtilsKt.launchAsLiveData(new LoadRepliesCoroutine(page, commentId, patientId, null))
                .observe(this, new LiveDataObserverAdapter(new ReplyResultHandler(this, callback, 0)));
    }

    /** Hides the soft keyboard from the focused view, or from the reply input when none has focus. */
    public final void hideKeyboard() {
        View focus = getCurrentFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow((focus != null ? focus : screen.edText).getWindowToken(), 0);
    }

    /**
     * The report icon of the comment: a comment already reported only gets a message; otherwise
     * the report dialog asks for the reason (and whether to block the author too) and
     * CommentReportSubmitListener sends it. Back and outside taps do not close the dialog.
     */
    public final void showCommentReportDialog() {
        if (articleComment.isReported() == 1) {
            CommonUtilsKt.showMessage(this, getString(R.string.comment_already_reported_txt), false, false);
            return;
        }
        // This flag is shared by the toggle listener, which flips it, and the submit listener,
        // which reads it; it starts false, meaning the author is not blocked.
        Ref.BooleanRef blockUser = new Ref.BooleanRef();
        android.app.Dialog dialog = new android.app.Dialog(this, R.style.full_screen_dialog);
        dialog.setContentView(R.layout.post_report_dialog);
        AppCompatImageView checkbox = dialog.findViewById(R.id.ivCheckbox);
        dialog.findViewById(R.id.imgToggle).setOnClickListener(
                new app.article.detail.LikeToggleListener(blockUser, this, checkbox));
        dialog.findViewById(R.id.imgCross).setOnClickListener(new ViewClickDispatcher(dialog, 8));
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new app.article.detail.CommentReportSubmitListener(
                dialog.findViewById(R.id.etReport), this, articleComment, blockUser, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** The comment view model of this screen, made on first use. */
    public final CommentViewModel getReplyViewModel() {
        // Each call builds a new provider, but the provider returns the same CommentViewModel
        // instance for as long as this activity's store lives.
        return new ViewModelProvider(this).get(CommentViewModel.class);
    }

    /**
     * Saves the edit of the comment or reply commentId of the article: the trimmed text of the
     * field and its doctor mentions are sent; the callback gets the saved data on status 200.
     */
    public static final void sendReply(ArticleReplyActivity activity, String articleId, String commentId,
            Function1<? super CommentData, Unit> callback) {
        // Surrounding spaces are dropped, so "  hi  " is saved as "hi".
        String text = StringsKt.trim((CharSequence) String.valueOf(activity.screen.edText.getText())).toString();
        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        activity.getReplyViewModel();
        // postComment is called statically; the view model fetched on the line above is not used
        // for it.
        LiveData data = CommentViewModel.postComment(articleId, activity.screen.edText.getDoctorMentions(), commentId, text);
        data.observe(activity, new LiveDataObserverAdapter(new EditCommentResultHandler(activity, callback)));
    }

    /**
     * Shares a short link to the article: the first 100 characters of its plain text are the
     * link's description, the article id goes into both the path and the articleId parameter. An
     * empty id falls back to the shown article's id. CallbackDispatcher kind 19 shares the link.
     */
    public static final void shareArticle(ArticleReplyActivity activity, String id) {
        String articleId = id.isEmpty() ? String.valueOf(activity.articleItem.getId()) : id;
        Ref.ObjectRef<String> description = new Ref.ObjectRef<>();
        // The HTML content is turned into plain text first, so tags do not appear in the
        // description.
        String text = HtmlCompat.fromHtml(activity.articleItem.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        // For example, a 250-character text gives its first 100 characters, and a 40-character
        // text is used whole.
        description.element = text.length() > 100 ? text.substring(0, 100) : text;
        // For example, id 42 appears both as the last path segment and as the articleId query
        // value.
        Uri link = Uri.parse("https://www.articles.example/en/articles-details/" + articleId + "?articleId=" + articleId);
        // The loader stays up until the link task completes.
        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE),
                new DynamicLinkBuilder(link, activity, description));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before any view or view model work, as for every activity.
        super.onCreate(savedInstanceState);
        mentionViewModel = new ViewModelProvider(this).get(MentionViewModel.class);

        // Only a recreated activity has saved state; on a first start videoPlaying keeps its false
        // default.
        if(savedInstanceState != null) {
            videoPlaying = savedInstanceState.getBoolean("videoPlaying",false);
        }

        if(screen == null) {
            // binds every view of the layout; a missing one fails with its resource name
            View root = getLayoutInflater().inflate(R.layout.activity_article_reply, null, false);
            int missingId;
            // Each break leaves the block with screen still null and missingId holding the id of
            // the first view that was not found; the check after the block then throws with that
            // view's resource name.
            bind: {
                missingId = R.id.btn_view_article;
                TextView btnViewArticle = (TextView) ViewBindings.findChildViewById(root, R.id.btn_view_article);
                if(btnViewArticle == null) break bind;
                missingId = R.id.vEditCommentLayer;
                View vEditCommentLayer = ViewBindings.findChildViewById(root, R.id.vEditCommentLayer);
                if(vEditCommentLayer == null) break bind;
                missingId = R.id.ivCancelEdit;
                AppCompatImageView ivCancelEdit = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivCancelEdit);
                if(ivCancelEdit == null) break bind;
                missingId = R.id.edText;
                MentionTagEditText edText = (MentionTagEditText) ViewBindings.findChildViewById(root, R.id.edText);
                if(edText == null) break bind;
                missingId = R.id.flUSer;
                // flUSer is only required to exist; it is not passed to the binding.
                if((FrameLayout) ViewBindings.findChildViewById(root, R.id.flUSer) == null) break bind;
                missingId = R.id.inc;
                View incView = ViewBindings.findChildViewById(root, R.id.inc);
                if(incView == null) break bind;
                // The empty-state layout is bound as its own nested binding, whose emptyText and
                // emptyView are used below.
                EmptyStateBinding inc = EmptyStateBinding.bind(incView);
                missingId = R.id.iv_anonymous_image;
                CircleImageView ivAnonymousImage = (CircleImageView) ViewBindings.findChildViewById(root, R.id.iv_anonymous_image);
                if(ivAnonymousImage == null) break bind;
                missingId = R.id.ivBackArrow;
                AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.ivBackArrow);
                if(ivBackArrow == null) break bind;
                missingId = R.id.ivReport;
                AppCompatImageView ivReport = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivReport);
                if(ivReport == null) break bind;
                missingId = R.id.ivSend;
                AppCompatImageView ivSend = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivSend);
                if(ivSend == null) break bind;
                missingId = R.id.ivUserBadge;
                AppCompatImageView ivUserBadge = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivUserBadge);
                if(ivUserBadge == null) break bind;
                missingId = R.id.ivUserComment;
                CircleImageView ivUserComment = (CircleImageView) ViewBindings.findChildViewById(root, R.id.ivUserComment);
                if(ivUserComment == null) break bind;
                missingId = R.id.llBottom;
                // llBottom is only checked for presence and is not kept.
                if((LinearLayout) ViewBindings.findChildViewById(root, R.id.llBottom) == null) break bind;
                missingId = R.id.nsv2;
                NestedScrollView nsv2 = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.nsv2);
                if(nsv2 == null) break bind;
                missingId = R.id.pb;
                ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pb);
                if(pb == null) break bind;
                missingId = R.id.rb;
                MyReactButton rb = (MyReactButton) ViewBindings.findChildViewById(root, R.id.rb);
                if(rb == null) break bind;
                missingId = R.id.rlImage;
                FrameLayout rlImage = (FrameLayout) ViewBindings.findChildViewById(root, R.id.rlImage);
                if(rlImage == null) break bind;
                missingId = R.id.rvCommentList;
                RecyclerView rvCommentList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvCommentList);
                if(rvCommentList == null) break bind;
                missingId = R.id.rv_tags;
                RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_tags);
                if(rvTags == null) break bind;
                missingId = R.id.tbFeed;
                TabLayout tbFeed = (TabLayout) ViewBindings.findChildViewById(root, R.id.tbFeed);
                if(tbFeed == null) break bind;
                missingId = R.id.toolbar;
                // The toolbar is required to exist but is not part of the binding.
                if((MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar) == null) break bind;
                missingId = R.id.tvAuthor;
                AppCompatTextView tvAuthor = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvAuthor);
                if(tvAuthor == null) break bind;
                missingId = R.id.tvCommentV;
                MaterialButton tvCommentV = (MaterialButton) ViewBindings.findChildViewById(root, R.id.tvCommentV);
                if(tvCommentV == null) break bind;
                missingId = R.id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                if(tvTitle == null) break bind;
                missingId = R.id.tvTopicName;
                AppCompatTextView tvTopicName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvTopicName);
                if(tvTopicName == null) break bind;
                missingId = R.id.tvUserCommentInitial;
                MaterialTextView tvUserCommentInitial = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvUserCommentInitial);
                if(tvUserCommentInitial == null) break bind;
                missingId = R.id.tvUserName;
                MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvUserName);
                if(tvUserName == null) break bind;
                missingId = R.id.tvUserWhen;
                MaterialTextView tvUserWhen = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvUserWhen);
                if(tvUserWhen == null) break bind;
                missingId = R.id.txtComment;
                ReadMoreTextView txtComment = (ReadMoreTextView) ViewBindings.findChildViewById(root, R.id.txtComment);
                if(txtComment == null) break bind;
                missingId = R.id.vpFeed;
                ViewPager2 vpFeed = (ViewPager2) ViewBindings.findChildViewById(root, R.id.vpFeed);
                if(vpFeed == null) break bind;
                missingId = R.id.wv_yt;
                AdvancedWebView wvYt = (AdvancedWebView) ViewBindings.findChildViewById(root, R.id.wv_yt);
                if(wvYt == null) break bind;
                // The root is cast to LinearLayout, so the layout's root view must be one. The
                // argument order must match the binding's constructor.
                screen = new ActivityArticleReplyBinding((LinearLayout) root, btnViewArticle, edText, inc,
                        ivAnonymousImage, ivBackArrow, ivReport, ivSend, ivUserBadge, ivUserComment, nsv2, pb, rb,
                        rlImage, rvCommentList, rvTags, tbFeed, tvAuthor, tvCommentV, tvTitle, tvTopicName,
                        tvUserCommentInitial, tvUserName, tvUserWhen, txtComment, vpFeed, wvYt, vEditCommentLayer, ivCancelEdit);
            }
            // Reached with screen null only when a break left the block early.
            if(screen == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(missingId)));
            }
        }
        // The content view is set only once the binding is known to be complete, so every field of
        // screen used below is non-null.
        setContentView(screen.getRoot());

        screen.ivBackArrow.setOnClickListener(new ViewClickDispatcher(this, 20));
        // The empty text is set now but stays invisible until RepliesAppender finds no replies at
        // all.
        screen.inc.emptyText.setText(getString(R.string.msg_no_reply_added));
        screen.inc.emptyView.setVisibility(View.INVISIBLE);
        screen.btnViewArticle.setVisibility(View.VISIBLE);
        screen.btnViewArticle.setOnClickListener(new ViewActionClickListener(this, 25));

        Intent intent = getIntent();
        if(intent != null) {
            // A missing extra would leave this null, which the fallback below replaces.
            articleComment = intent.getParcelableExtra("articleComments");
            if(articleComment == null) {
                articleComment = new ArticleComment();
            }
            position  = intent.getIntExtra("position",-1);
            articleId = intent.getStringExtra("articleId");
            // The empty value skips the article detail request further down.
            if(articleId == null) articleId = "";
            articleItem = intent.getParcelableExtra("item");
        }
        // Outside the intent check, so a null intent also leaves a usable model.
        if(articleItem == null) articleItem = new ArticleModel();

        // Must follow the intent reads, because it draws from articleComment.
        bindComment();

        updateRepliesCount();
        updateLikesCount();
        MyReactButton ib = screen.rb;
        // The no-op listener is in place while the starting reaction is set, and DispatchCallbacks
        // is attached only afterwards, so that setup step is not handled as a user's reaction.
        ib.setOnReactionChangeListener(reaction -> {});
        // isLiked 1 shows the stored reaction; any other value clears the button.
        if(articleComment.isLiked() == 1) {
            ib.setCurrentReaction(articleComment.getReaction());
        } else {
            ib.clearReaction();
        }
        ib.setOnReactionChangeListener(new DispatchCallbacks(this, 0));

        screen.ivSend.setOnClickListener(new ClickDispatcher2(this, 22));
        // While a reply is being edited this saves the edit (mentionController).
        screen.ivCancelEdit.setOnClickListener(new app.article.detail.ActionClickListener(this, 2));

        // The adapter starts empty and is filled page by page. Replying from a row focuses the
        // input, tags in a reply go to openFeedClick and a reply's menu opens its options.
        adapter = new ReplyAdapter(new ArrayList<>(), articleComment.getId(), articleComment,
                (commentId, comment) -> focusReplyInput(), comment -> focusReplyInput(),
                this::openFeedClick, this::showVerifiedProfile, this::showReplyOptions);
        // The list sits inside nsv2, so it does not scroll by itself; paging is driven by nsv2's
        // scroll instead.
        screen.rvCommentList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(ArticleReplyActivity.this,
                LinearLayoutManager.VERTICAL,false);
        screen.rvCommentList.setLayoutManager(manager);
        screen.rvCommentList.setAdapter(adapter);

        // LoadMoreScrollListener reacts to nsv2's scroll changes; isLoading is what keeps a second
        // page request from starting while one is running.
        screen.nsv2.getViewTreeObserver().addOnScrollChangedListener(new LoadMoreScrollListener(this));

        // Posted, so the change runs on the view's queue after the current pass.
        screen.pb.post(() -> screen.pb.setVisibility(View.VISIBLE));
        // Page 1 and isLoading are set before the request starts, so a scroll before the first
        // page arrives does not ask for another one; RepliesAppender clears isLoading.
        replyPage = 1;
        articleLoaded = true;
        isLoading = true;

        loadReplies(replyPage, new RepliesAppender(this));

        // Typing a mention tag opens the doctor search popup under the input.
        new MentionController(this, this, mentionViewModel, getLayoutInflater(), screen.edText);
        screen.edText.setCallback(NoOpDoctorClickListener.INSTANCE);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // no limit of items per line; tags are aligned to the left
        flowLayoutManager.removeItemPerLineLimit();
        // Auto-measure lets the tag list take the height of its wrapped rows.
        flowLayoutManager.setAutoMeasureEnabled(true);
        flowLayoutManager.setAlignment(Alignment.LEFT);
        screen.rvTags.setLayoutManager(flowLayoutManager);
        // The same StringAdapter is the tag list's adapter and opens search for a tapped tag.
        screen.rvTags.setAdapter(tagClickHandler);

        // The hint names the user who will be shown as the reply's author.
        screen.edText.setHint(getString(R.string.commenting_as_name,getApp().getUserName()));
        getGlideRequests().load(getApp().getUserImage())
                .placeholder(R.drawable.ic_person_placeholder)
                .into(screen.ivAnonymousImage);

        if(!articleId.isEmpty()) {
            // Runs from ReplyResultHandler kind 1 after articleItem has been replaced with the
            // fetched article; the comments list it receives is not used.
            Function1<ArrayList<?>, Unit> onArticleLoaded = comments-> {
                new Handler();

                // The header shows either the embedded video or the banner image pager, never
                // both.
                if(articleItem.hasVideo()) {
                    screen.wvYt.setVisibility(View.VISIBLE);
                    // JavaScript is turned on before the page is loaded.
                    screen.wvYt.getSettings().setJavaScriptEnabled(true);
                    screen.wvYt.loadUrl("https://www.youtube.com/embed/" + articleItem.videoId());

                } else {
                    screen.rlImage.setVisibility(View.VISIBLE);
                    ImageListAdapter adapter = new ImageListAdapter(
                            new ArrayList<>(articleItem.getBannerImages()),
                            new ImageClickHandler(2, ArticleReplyActivity.this, ArticleReplyActivity.class,
                                    "onImage", "onImage(ILjava/lang/String;)V", 0));

                    screen.vpFeed.setAdapter(adapter);
                    // attach creates one tab per pager page, so it must run before getTabAt.
                    TabLayoutMediator mediator = new TabLayoutMediator(screen.tbFeed,
                            screen.vpFeed, new CallbackAdapter2(ArticleReplyActivity.this, 0));
                    mediator.attach();
                    Timber.d("currentTabPosition: " + articleItem.getCurrentImagePosition());
                    // getTabAt returns null when the position has no tab; for example, position 3
                    // with two images selects nothing and the first tab stays selected.
                    TabLayout.Tab linkTab = screen.tbFeed
                            .getTabAt(articleItem.getCurrentImagePosition());
                    if (linkTab != null) {
                        linkTab.select();
                    }
                }

                SpannableStringBuilder authorText = new SpannableStringBuilder();
                // The leading space separates the name from the text before it in the layout.
                authorText.append(" ");

                String name = articleItem.getAuthor().getName();
                SpannableString spannableString = new SpannableString(name);

                // The span covers the whole name, so a tap anywhere on it reaches DoctorLinkSpan.
                spannableString.setSpan(new DoctorLinkSpan(ArticleReplyActivity.this), 0,
                        spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                authorText.append(spannableString);
                screen.tvAuthor.setText(authorText, TextView.BufferType.SPANNABLE);
                // Without LinkMovementMethod, taps on the clickable span would not be delivered.
                screen.tvAuthor.setMovementMethod(LinkMovementMethod.getInstance());

                screen.tvTitle.setText(articleItem.getTitle());
                articleLoaded = true;
                return Unit.INSTANCE;
            };
            // The detail result goes through ReplyResultHandler kind 1, which stores the article
            // and then calls onArticleLoaded.
            CommentViewModelRequestsKt.getArticleDetail(getReplyViewModel(), articleId,
                    getApp().getPatientId())
                    .observe(ArticleReplyActivity.this, new LiveDataObserverAdapter(new ReplyResultHandler(ArticleReplyActivity.this, onArticleLoaded, 1)));
        }
    }

    @Override
    public final void onBackPressed() {
        // the comment is handed back with at most its first five replies
        ArrayList<ArticleReply> finalArticleReplies = new ArrayList<>();
        ArrayList<ArticleReply> items = adapter.items;
        // For example, 8 loaded replies give the first 5, while 3 replies are passed on whole.
        if(items.size() > 5) {
            for(int index = 0; index < 5; index++) {
                ArticleReply item = items.get(index);
                finalArticleReplies.add(item);
            }
        } else {
            // The adapter's own list is passed here, not a copy.
            finalArticleReplies = items;
        }
        // The cut list replaces the comment's replies before it is parcelled into the result.
        articleComment.setReplies(finalArticleReplies);
        Intent intent = new Intent();
        intent.putExtra("articleComments",articleComment);
        // The caller can use the position to find the row this comment came from.
        intent.putExtra("position",position);
        setResult(RESULT_OK, intent);
        // The result is set before super finishes the activity, so the caller receives it.
        super.onBackPressed();
    }

    /**
     * Shows the comment this screen replies to: its author, time, text (or its translation while
     * that is shown) and the report icon for comments of other users.
     */
    public final void bindComment() {
        screen.tvTopicName.setText(getString(R.string.reply_to_article,articleComment.getAuthor().getName()));
        // Without a profile image, the author's initials are shown on a colour picked at random
        // from the avatar colours, so the colour can change on each open.
        if(StringsKt.isBlank(articleComment.getAuthor().getProfileImage())) {
            screen.tvUserCommentInitial.setText(CommonUtilsKt.getInitials(articleComment.getAuthor().getName()));
            ColorStateList color = ContextCompat.getColorStateList(ArticleReplyActivity.this,
                    ((Number) CollectionsKt.random(CommonUtilsKt.getAvatarColors(), Random.Default)).intValue());
            screen.tvUserCommentInitial.setBackgroundTintList(color);
            screen.tvUserCommentInitial.setVisibility(View.VISIBLE);
            screen.ivUserComment.setVisibility(View.GONE);
        } else {
            screen.ivUserComment.setVisibility(View.VISIBLE);
            screen.tvUserCommentInitial.setVisibility(View.GONE);
            getGlideRequests().load(articleComment.getAuthor().getProfileImage())
                    .circleCrop()
                    .placeholder(R.drawable.ic_person_placeholder)
                    .into(screen.ivUserComment);
        }
        // The badge shows only when isDoctor is exactly 1.
        screen.ivUserBadge.setVisibility((articleComment.getAuthor().isDoctor()
                == 1)? View.VISIBLE:View.GONE);
        screen.tvUserName.setText(articleComment.getAuthor().getName());
        screen.tvUserWhen.setText(articleComment.ago(ArticleReplyActivity.this));

        // The translation replaces the text while it is the one chosen to be shown.
        ContentTranslation translation = articleComment.getCommentTranslation();
        // For example, with showingTranslatedContent true but no translated text yet, the original
        // comment is shown.
        String text = translation.showingTranslatedContent && translation.translatedContent != null
                ? translation.translatedContent : articleComment.getComment();
        // Taps on tags and hashtags in the text go to openFeedClick.
        SpannableStringBuilder description = CommonUtilsKt.applyCommentTags(text,
                articleComment.getTags(), this::openFeedClick,articleComment.getHashTags());
        screen.txtComment.setText(description);

        // own comments cannot be reported
        boolean isOwnComment = String.valueOf(articleComment.getAuthor().getId()).equals(getApp().getPatientId());
        screen.ivReport.setVisibility((isOwnComment)? View.GONE:View.VISIBLE);
        if(!isOwnComment) {
            // A comment already reported shows the filled icon; any other shows the outline.
            getGlideRequests().load((articleComment.isReported() == 1)?R.drawable.ic_report_fill:
                    R.drawable.ic_report_outline)
                    .into(screen.ivReport);
            // Only others' comments get a click listener; own comments have their icon hidden.
            screen.ivReport.setOnClickListener(view -> showCommentReportDialog());
        }
    }

    /** Empties the reply list; the rows already shown are removed from the view. */
    public final void clearComments() {
        // The size must be read before clearing, or the removed range would have zero rows.
        int currentSize = adapter.items.size();
        adapter.items.clear();
        adapter.notifyItemRangeRemoved(0, currentSize);
    }

    public final void updateLikesCount() {
        // The count is formatted by formatCount before it is set as the button's text.
        screen.rb.setText(CommonUtilsKt.formatCount(articleComment.getLikesCount()));
    }

    public final void updateRepliesCount() {
        screen.tvCommentV.setText(CommonUtilsKt.formatCount(articleComment.getRepliesCount()));
    }

    @Override
    public final void onImageResult(@NonNull Uri uri) {
        // The base class sees the result before the stored callback does.
        super.onImageResult(uri);
        // Uri.toFile from core-ktx accepts only file-scheme Uris and throws for any other scheme.
        File file = UriKt.toFile(uri);

        Timber.i("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());
        // Read into a local variable, invoked when present, and then cleared, so each request gets
        // at most one delivery.
        Function1<? super Uri,Unit> callback = imageCallback;
        if(callback != null) {
            callback.invoke(uri);
        }
        imageCallback = null;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate from the same key.
        outState.putBoolean("videoPlaying",videoPlaying);
    }

    /**
     * A tag in a comment: a doctor tag opens that doctor's details with only the id filled in, a
     * hashtag opens home search, and a link opens in the browser.
     */
    private Unit openFeedClick(CommentActionEvent feedClick) {
        // Any other kind of event is ignored and simply returns Unit.
        if(feedClick instanceof CommentActionEvent.OpenDialogClick) {
            ((CommentActionEvent.OpenDialogClick) feedClick).handle(ArticleReplyActivity.this);
        } else if(feedClick instanceof CommentActionEvent.OpenHashTag) {
            Intent intent2 = new Intent(ArticleReplyActivity.this, HomeSearchActivity.class);
            intent2.putExtra("search",((CommentActionEvent.OpenHashTag) feedClick).getHashtag());
            startActivity(intent2);
        } else if(feedClick instanceof CommentActionEvent.LinkClickEvent) {
            ((CommentActionEvent.LinkClickEvent) feedClick).open(ArticleReplyActivity.this);
        }
        return Unit.INSTANCE;
    }

    /** Replying from a reply row: the input takes the focus and the keyboard opens. */
    private Unit focusReplyInput() {
        // Both ways of replying from a row lead here; neither passes anything to the field.
        CommonUtilsKt.focusAndShowKeyboard(screen.edText);
        return Unit.INSTANCE;
    }

    /** The verified badge of a reply's author: the verified profile sheet for that name and date. */
    private Unit showVerifiedProfile(String name, String verifiedAt) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        VerifiedProfileFragment dialog = new VerifiedProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("verified_profile_info", new VerifiedProfileInfo(name, verifiedAt));
        dialog.setArguments(bundle);
        // The fragment tag is built from the name, for example "Ann_verified_profile_info".
        dialog.show(fragmentManager, name + "_verified_profile_info");
        return Unit.INSTANCE;
    }

    /**
     * A reply's menu: the comment options sheet for that reply (ReplyOptionHandler, article
     * replies). Own replies can be edited and deleted; translation is offered when the author
     * writes in another language.
     */
    private Unit showReplyOptions(int position, ArticleReply reply) {
        String replyId = String.valueOf(reply.getId());
        // Ownership is decided by comparing the patient id with the reply author's id as strings.
        boolean isReplyOwner = getApp().getPatientId().equals(String.valueOf(reply.getAuthor().getId()));
        // For example, a reply whose author's locale differs from the app's current locale gets
        // the translation option.
        boolean showTranslation = !LocaleHelper.getLocale(this).equals(reply.getAuthor().getLocale());
        CommentOptionsBottomSheet sheet = new CommentOptionsBottomSheet();
        Bundle args = new Bundle();
        args.putBoolean("show_reply", false);
        args.putBoolean("is_own_comment", isReplyOwner);
        args.putInt("share_title", R.string.share);
        // The sheet learns whether the reply is now showing its translation.
        args.putBoolean("showing_translated_comment", reply.getCommentTranslation().showingTranslatedContent);
        args.putBoolean("show_translation_option", showTranslation);
        sheet.setArguments(args);
        // Set after the arguments; the sheet's option clicks go to ReplyOptionHandler with this
        // reply and its row position.
        sheet.onOptionClick = new ReplyOptionHandler(reply, position, 1, this);
        // The fragment tag is unique per reply id.
        sheet.show(getSupportFragmentManager(), "comment_option_".concat(replyId));
        return Unit.INSTANCE;
    }

    /** Appends one loaded page of replies after the rows already shown. */
    public static final class RepliesAppender implements Function1<ArrayList<ArticleReply>, Unit> {
        public final ArticleReplyActivity activity;

        public RepliesAppender(ArticleReplyActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Unit invoke(ArrayList<ArticleReply> commentReplies) {
            ArticleReplyActivity activity = this.activity;
            activity.screen.pb.post(new ViewActionRunnable(activity, 24));
            // The row count before the append gives both the empty check and where the inserted
            // range starts.
            int postOrderSize = activity.adapter.getItemCount();
            // The empty view appears only when there are no rows and the page is empty; for
            // example, an empty page after 10 rows leaves it hidden.
            if(commentReplies.size() + postOrderSize == 0) {
                activity.screen.inc.getRoot().post(() -> activity.screen.inc.getRoot().setVisibility(View.VISIBLE));
            }
            activity.adapter.items.addAll(commentReplies);
            // For example, 10 existing rows and 5 new replies notify positions 10 through 14.
            activity.adapter.notifyItemRangeInserted(postOrderSize,commentReplies.size());
            // Cleared only after the rows are added, so the next scroll can ask for the following
            // page.
            activity.isLoading = false;
            return Unit.INSTANCE;
        }
    }

    /**
     * Hands each LiveData value to the handler. Two adapters over the same handler are the same
     * observer.
     */
    public static final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
        /**
         * The wrapped function gets every value LiveData delivers.
         */
        public final Function1 handler;

        public LiveDataObserverAdapter(Function1 handler) {
            this.handler = handler;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.handler;
        }

        @Override
        public final boolean equals(Object object) {
            // Any object that is both an Observer and a FunctionAdapter can match, so a
            // CallbackObserver over the same function counts as equal.
            if (object instanceof Observer && object instanceof FunctionAdapter) {
                return this.handler.equals(((FunctionAdapter) object).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Goes by the handler, just as equals does, so equal adapters have equal hash codes.
            return this.handler.hashCode();
        }

        @Override
        public final void onChanged(Object object) {
            this.handler.invoke(object);
        }
    }

    /**
     * The results of the screen's requests, handed on to callback once their status is 200: kind
     * 0 one page of replies (its list), 1 the article (held as articleItem, then its comments), 2
     * a new reply. An error or another status shows the message and leaves the screen as it is;
     * the progress views are hidden either way.
     */
    public static final class ReplyResultHandler implements Function1<Object, Unit> {
        public final ArticleReplyActivity activity;
        public final Function1 callback;
        /**
         * 0 is a page of replies, 1 the article detail, and any other value a created reply.
         */
        public final int kind;

        public ReplyResultHandler(ArticleReplyActivity activity, Function1 callback, int kind) {
            this.activity = activity;
            this.callback = callback;
            this.kind = kind;
        }

        @Override
        public final Unit invoke(Object result) {
            ArticleReplyActivity activity = this.activity;
            // Runs for every result, so a loading dialog is closed even when the result is an
            // error.
            CommonUtilsKt.dismissActivityDialog(activity);
            if (result instanceof ApiResult.Error) {
                activity.screen.pb.setVisibility(View.GONE);
                CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
                return Unit.INSTANCE;
            }
            // Results that are neither Error nor Success stop here after the dialog has been
            // dismissed.
            if (!(result instanceof ApiResult.Success)) {
                return Unit.INSTANCE;
            }
            Object data = ((ApiResult.Success) result).data;
            // The switch is on kind, and each case casts the data to the response type of its
            // request; a mismatched kind would fail the cast.
            switch (kind) {
                case 0: {
                    ArticleCommentRepliesResponse response = (ArticleCommentRepliesResponse) data;
                    if (response.getStatus() == 200) {
                        // The response carries a paging object, and its inner data is the list of
                        // replies.
                        callback.invoke(response.getData().getData());
                    } else {
                        // Only a failed reply page hides pb here; the other kinds just show the
                        // message.
                        activity.screen.pb.setVisibility(View.GONE);
                        CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
                    }
                    break;
                }
                case 1: {
                    FeedDetailResponse response = (FeedDetailResponse) data;
                    if (response.getStatus() == 200) {
                        FeedDetailResponse.FeedDetailResponseData detail = response.getData();
                        // The header needs the article's id, title, text, link, author and images.
                        ArticleModel article = new ArticleModel();
                        article.setId(detail.getId());
                        article.setTitle(detail.getTitle());
                        article.setLink(detail.getLinkNull());
                        article.setContent(detail.getContent());
                        article.setCreatedAt(detail.getCreatedAt());
                        article.setLikesCount(detail.getLikesCount());
                        article.setCommentsCount(detail.getCommentsCount());
                        // Only id, doctor flag, name and profile image are copied into the author.
                        Author author = new Author();
                        author.setId(detail.getAuthor().getId());
                        author.setDoctor(detail.getAuthor().isDoctor());
                        author.setName(detail.getAuthor().getName());
                        author.setProfileImage(detail.getAuthor().getProfileImage());
                        article.setAuthor(author);
                        article.setBannerImages(new ArrayList<>(detail.getBannerImages()));
                        // Stored before the callback, so the header filler reads the new article.
                        activity.articleItem = article;
                        callback.invoke(new ArrayList<>(detail.getComments()));
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
                    }
                    break;
                }
                default: {
                    AddReplyArticleResponse response = (AddReplyArticleResponse) data;
                    if (response.getStatus() == 200) {
                        // The created reply goes to the callback from sendReply.
                        callback.invoke(response.getData());
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
