package com.ixrevio.ui.article.articleDetail;

import com.ixrevio.ui.feed.DoctorMentionHandler;
import com.ixrevio.ui.feed.DoctorOpenHandler;
import com.ixrevio.ui.feed.NoOpCommentListener;
import com.ixrevio.ui.feed.NoOpDoctorClickListener;
import com.ixrevio.ui.feed.ReplyReportHandler;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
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
import com.ixrevio.util.MentionTagEditText;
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
import base.ObserverCallback;
import base.ScrollListener;
import binding.ActivityArticleReplyBinding;
import binding.EmptyStateBinding;
import binding.ItemDoctorBinding;
import binding.PopupMentionBinding;
import common.Colors;
import common.MentionTextWatcher;
import common.NumberFormatUtils;
import dao.DoctorDao;
import feed.ActivityCallback;
import feed.AuthorSpan;
import feed.BannerAdapter;
import feed.BannerItemListener;
import feed.CreateReplyCoroutine;
import feed.FeedReplyAdapter;
import feed.FeedViewModel;
import feed.LoadRepliesCoroutine;
import feed.ObserverHandler;
import feed.ReplyClickListener;
import feed.ReplyRunnable;
import feed.SearchDoctorCoroutine;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import table.DoctorItem;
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
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public final class ArticleReplyActivity extends BaseActivity{
    /** Read by the handlers before they touch this screen (the class is initialised then). */
    public static final int INITIAL_VALUE = 0;

    /**
     * Placeholder comment so no field reads a null before onCreate replaces it with the one from
     * the intent.
     */
    public ArticleComment articleComment = new ArticleComment();

    /**
     * position stays -1 when the caller passed none, and is handed back unchanged in the result.
     * replyPage is set to 1 for the first load.
     */
    public int position = -1,replyPage;
    public int pageCount;
    public boolean articleLoaded,videoPlaying;
    /**
     * Stays empty when no article id was passed, and the article header is then never fetched.
     */
    public String articleId = "";
    public ArticleModel articleItem;
    public FeedViewModel feedViewModel;
    public ActivityArticleReplyBinding screen;
    public FeedReplyAdapter adapter;
    public PopupMentionBinding popupBinding;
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
        intent.putExtra("search",tag);
        startActivity(intent);
        return Unit.INSTANCE;
    });

    /**
     * Set by the camera and gallery requests and cleared after one image result, so each callback
     * runs at most once.
     */
    public Function1<? super Uri,Unit> imageCallback;

    /**
     * Sends the text as a reply to this comment, together with the doctors mentioned in the field
     * at this moment. The callback receives the created reply. The keyboard is hidden first.
     */
    public final void sendReply(String comment, Function1<? super ArticleReply, Unit> callback) {
        NumberFormatUtils.hideKeyboard(this);
        String commentId = String.valueOf(articleComment.getId());
        String patientId = getApp().getPatientId();
        // the anonymous id of the logged in user, else of the guest profile, else "NULL"
        String anonymousId;
        // A logged in user (id above 0) takes precedence; the guest profile is looked at only when
        // there is no user id.
        if(getApp().profile.getId() > 0) {
            if(getApp().profile.getAnonymous() == 1) {
                anonymousId = getApp().profile.isAnonymous();
            } else {
                anonymousId = "NULL";
            }
        } else if(getApp().profile.getAnonymous() == 1) {
            anonymousId = getApp().profile.isAnonymous();
        } else {
            anonymousId = "NULL";
        }
        ArrayList<MentionTagEditText.MentionEntry> doctorMentions = screen.edText.getDoctorMentions();
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new CreateReplyCoroutine(commentId, patientId, comment, anonymousId, doctorMentions, null))
                .observe(this, new ObserverHandler(this, callback, 2));
    }

    /**
     * Loads one page of replies for this comment and hands that page's list to the callback.
     * onCreate starts at page 1.
     */
    public final void loadReplies(int page, Function1<? super ArrayList<ArticleReply>, Unit> callback) {
        String commentId = String.valueOf(articleComment.getId());
        String patientId = getApp().getPatientId();
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new LoadRepliesCoroutine(page, commentId, patientId, null))
                .observe(this, new ObserverHandler(this, callback, 0));
    }

    /** The comment view model of this screen, made on first use. */
    public final CommentViewModel getReplyViewModel() {
        return new ViewModelProvider(this).get(CommentViewModel.class);
    }

    /**
     * Saves the edit of the comment or reply commentId of the article: the trimmed text of the
     * field and its doctor mentions are sent; the callback gets the saved data on status 200.
     */
    public static final void sendReply(ArticleReplyActivity activity, String articleId, String commentId,
            Function1<? super CommentData, Unit> callback) {
        String text = StringsKt.trim((CharSequence) String.valueOf(activity.screen.edText.getText())).toString();
        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        activity.getReplyViewModel();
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
        String text = HtmlCompat.fromHtml(activity.articleItem.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        description.element = text.length() > 100 ? text.substring(0, 100) : text;
        Uri link = Uri.parse("https://www.articles.example/en/articles-details/" + articleId + "?articleId=" + articleId);
        // The loader stays up until the link task completes.
        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE),
                new DynamicLinkBuilder(link, activity, description));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);

        // Only the video flag is restored here; the comment, position and article are read again
        // from the intent.
        if(savedInstanceState != null) {
            videoPlaying = savedInstanceState.getBoolean("videoPlaying",false);
        }

        // Views are bound only while screen is still unset.
        if(screen == null) {
            // binds every view of the layout; a missing one fails with its resource name
            View root = getLayoutInflater().inflate(R.layout.activity_article_reply, null, false);
            int missingId;
            bind: {
                missingId = R.id.btn_view_article;
                TextView btnViewArticle = (TextView) ViewBindings.findChildViewById(root, R.id.btn_view_article);
                if(btnViewArticle == null) break bind;
                missingId = R.id.edText;
                MentionTagEditText edText = (MentionTagEditText) ViewBindings.findChildViewById(root, R.id.edText);
                if(edText == null) break bind;
                missingId = R.id.flUSer;
                if((FrameLayout) ViewBindings.findChildViewById(root, R.id.flUSer) == null) break bind;
                missingId = R.id.inc;
                View incView = ViewBindings.findChildViewById(root, R.id.inc);
                if(incView == null) break bind;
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
                screen = new ActivityArticleReplyBinding((LinearLayout) root, btnViewArticle, edText, inc,
                        ivAnonymousImage, ivBackArrow, ivReport, ivSend, ivUserBadge, ivUserComment, nsv2, pb, rb,
                        rlImage, rvCommentList, rvTags, tbFeed, tvAuthor, tvCommentV, tvTitle, tvTopicName,
                        tvUserCommentInitial, tvUserName, tvUserWhen, txtComment, vpFeed, wvYt);
            }
            // Reached only when a break left screen unset; missingId then names the first view
            // that was not found.
            if(screen == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(missingId)));
            }
        }
        setContentView(screen.getRoot());

        screen.ivBackArrow.setOnClickListener(new ReplyClickListener(this, 0));
        screen.inc.emptyText.setText(getString(R.string.msg_no_reply_added));
        // INVISIBLE rather than GONE, so the empty view keeps its space. The first load posts to
        // it only when both the page and the list are empty.
        screen.inc.emptyView.setVisibility(View.INVISIBLE);
        screen.btnViewArticle.setVisibility(View.VISIBLE);
        screen.btnViewArticle.setOnClickListener(new ReplyClickListener(this, 1));

        // Absent extras fall back to a placeholder comment, position -1, an empty article id and
        // an empty article, so later code reads them without null checks.
        Intent intent = getIntent();
        if(intent != null) {
            articleComment = intent.getParcelableExtra("articleComments");
            if(articleComment == null) {
                articleComment = new ArticleComment();
            }
            position  = intent.getIntExtra("position",-1);
            articleId = intent.getStringExtra("articleId");
            if(articleId == null) articleId = "";
            articleItem = intent.getParcelableExtra("item");
        }
        if(articleItem == null) articleItem = new ArticleModel(null,null,
                0,null,null,0,0,0,
                null,null,null,0,null,0,
                null,null,null,131071,null);

        bindComment();

        updateRepliesCount();
        updateLikesCount();
        MyReactButton ib = screen.rb;
        // The saved reaction is restored while a do-nothing listener is attached, so restoring it
        // does not count as a new reaction. The real listener must be set only afterwards.
        ib.supportReactionUpdates = false;
        ib.setOnReactionChangeListener(reaction -> {});
        if(articleComment.isLiked() == 1) {
            ib.setCurrentReaction(articleComment.getReaction());
        } else {
            ib.clearReaction();
        }
        ib.setOnReactionChangeListener(new ActivityCallback(this));

        screen.ivSend.setOnClickListener(new ReplyClickListener(this, 3));

        // The adapter starts empty and is filled page by page. It gets a placeholder comment and a
        // do-nothing comment listener, while doctor taps and reply reports go to this activity.
        adapter = new FeedReplyAdapter(
                getApp().getPatientId(), getGlideRequests(), new ArrayList<>(), getString(R.string.lorem_ipsum),
                0, new ArticleComments(0,null,null,null,
                0,0,0,null,
                0,0,null,
                null,null,8191,null),
                NoOpCommentListener.INSTANCE,
                new DoctorOpenHandler(this), this::openFeedClick, new ReplyReportHandler(this)
        );
        // With nested scrolling off, the list moves with nsv2, where the scroll listener is
        // attached.
        screen.rvCommentList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(ArticleReplyActivity.this,
                LinearLayoutManager.VERTICAL,false);
        screen.rvCommentList.setLayoutManager(manager);
        screen.rvCommentList.setAdapter(adapter);

        screen.nsv2.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this, 1));

        screen.pb.post(new ReplyRunnable(this, 0));
        replyPage = 1;
        articleLoaded = true;

        loadReplies(replyPage, new RepliesAppender(this));

        screen.edText.addTextChangedListener(commentTextWatcher);
        screen.edText.setCallback(NoOpDoctorClickListener.INSTANCE);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // no limit of items per line; tags are aligned to the left
        flowLayoutManager.removeItemPerLineLimit();
        flowLayoutManager.setAutoMeasureEnabled(true);
        flowLayoutManager.setAlignment(Alignment.LEFT);
        screen.rvTags.setLayoutManager(flowLayoutManager);
        screen.rvTags.setAdapter(tagClickHandler);

        screen.edText.setHint(getString(R.string.commenting_as_name,getApp().getUserName()));
        getGlideRequests().load(getApp().getUserImage())
                .placeholder(R.drawable.ic_person_placeholder)
                .into(screen.ivAnonymousImage);

        // The article header (video or banner images, author and title) is fetched only when an
        // article id was passed.
        if(!articleId.isEmpty()) {
            Function1<ArrayList<?>, Unit> onArticleLoaded = comments-> {
                new Handler();

                if(articleItem.hasVideo()) {
                    screen.wvYt.setVisibility(View.VISIBLE);
                    // JavaScript is turned on before the embed page is loaded.
                    screen.wvYt.getSettings().setJavaScriptEnabled(true);
                    screen.wvYt.loadUrl("https://www.youtube.com/embed/" + articleItem.videoId());

                } else {
                    screen.rlImage.setVisibility(View.VISIBLE);
                    BannerAdapter adapter = new BannerAdapter(
                            new ArrayList<>(articleItem.getBannerImages()),
                            new BannerItemListener(ArticleReplyActivity.this));

                    screen.vpFeed.setAdapter(adapter);
                    TabLayoutMediator mediator = new TabLayoutMediator(screen.tbFeed,
                            screen.vpFeed, new ActivityCallback(ArticleReplyActivity.this));
                    mediator.attach();
                    Timber.d("currentTabPosition: " + articleItem.getCurrentImagePosition());
                    // Tabs exist only after attach(). getTabAt returns null for a position outside
                    // the tabs, and the default tab then stays selected.
                    TabLayout.Tab linkTab = screen.tbFeed
                            .getTabAt(articleItem.getCurrentImagePosition());
                    if (linkTab != null) {
                        linkTab.select();
                    }
                }

                SpannableStringBuilder authorText = new SpannableStringBuilder();
                authorText.append(" ");

                String name = articleItem.getAuthor().getName();
                SpannableString spannableString = new SpannableString(name);

                spannableString.setSpan(new AuthorSpan(ArticleReplyActivity.this), 0,
                        spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                authorText.append(spannableString);
                screen.tvAuthor.setText(authorText, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod lets clickable spans in the author text receive taps.
                screen.tvAuthor.setMovementMethod(LinkMovementMethod.getInstance());

                screen.tvTitle.setText(articleItem.getTitle());
                articleLoaded = true;
                return Unit.INSTANCE;
            };
            FeedViewModel.fetchArticle(articleId,
                    getApp().getPatientId())
                    .observe(ArticleReplyActivity.this, new ObserverHandler(ArticleReplyActivity.this, onArticleLoaded, 1));
        }
    }

    /**
     * Watches the reply field for mention tags. show creates the popup once, then reuses it, and
     * starts a new local doctor search for every query. dismiss only hides the popup.
     */
    public final MentionTextWatcher commentTextWatcher = new MentionTextWatcher(new MentionTextWatcher.Callback() {

        @Override
        public void show(String tag, String query) {
            // The popup is created on the first mention, 200sdp wide and 150sdp high, with the
            // doctor list as its content.
            if(ArticleReplyActivity.this.mentionPopup == null) {
                popupBinding = PopupMentionBinding.inflate(getLayoutInflater());
                mentionPopup = new PopupWindow(
                        popupBinding.getRoot()
                        , getResources().getDimensionPixelSize(R.dimen._200sdp)
                        , getResources().getDimensionPixelSize(R.dimen._150sdp));
                popupBinding.rvMentions.setLayoutManager(new LinearLayoutManager(ArticleReplyActivity.this));
                popupBinding.rvMentions.setAdapter(doctorMentionAdapter);
            }

            DoctorDao doctorDao = getDoctorDao();
            CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new SearchDoctorCoroutine(doctorDao, query, null))
                    .observe(ArticleReplyActivity.this, new ObserverCallback(ArticleReplyActivity.this, 4));
        }

        @Override
        public void dismiss() {
            if (ArticleReplyActivity.this.mentionPopup != null) {
                ArticleReplyActivity.this.mentionPopup.dismiss();
            }
        }
    });

    /**
     * Tapping a suggested doctor goes to DoctorMentionHandler, which adds the mention and closes
     * the popup.
     */
    public final DoctorAdapter doctorMentionAdapter = new DoctorAdapter(new DoctorMentionHandler(this));

    /**
     * Doctors that match the mention query. DoctorDiffCallback decides which rows changed when a
     * new list is submitted.
     */
    public final class DoctorAdapter extends ListAdapter<DoctorItem, DoctorAdapter.DoctorViewHolder> {
        public final Function1<DoctorItem, Unit> onDoctorMentioned;

        public DoctorAdapter(DoctorMentionHandler onDoctorMentioned) {
            super(new DoctorDiffCallback());
            this.onDoctorMentioned = onDoctorMentioned;
        }

        public final class DoctorViewHolder extends RecyclerView.ViewHolder {
            public final ItemDoctorBinding binding;

            public DoctorViewHolder(ItemDoctorBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }


        @NonNull
        @Override
        public final DoctorAdapter.DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemDoctorBinding binding = ItemDoctorBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new DoctorViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
            DoctorItem doctor = getItem(position);
            // The listener captures the doctor bound at this moment, so a recycled row reports its
            // new doctor after rebinding.
            holder.binding.getRoot().setOnClickListener(view->{
                onDoctorMentioned.invoke(doctor);
            });
            holder.binding.setItem(doctor);
            ArticleReplyActivity.this.getGlideRequests().load(doctor.profileImage)
                    .circleCrop()
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .into(holder.binding.ivDoctor);
        }
    }

    @Override
    public final void onBackPressed() {
        // the comment is handed back with at most its first five replies
        ArrayList<ArticleReply> finalArticleReplies = new ArrayList<>();
        ArrayList<ArticleReply> items = adapter.items;
        // With 12 loaded replies the first 5 are copied into the list that is returned.
        if(items.size() > 5) {
            for(int index = 0; index < 5; index++) {
                ArticleReply item = items.get(index);
                finalArticleReplies.add(item);
            }
        } else {
            // With 5 or fewer, the adapter's own list is handed over as it is.
            finalArticleReplies = items;
        }
        articleComment.setReplies(finalArticleReplies);
        Intent intent = new Intent();
        intent.putExtra("articleComments",articleComment);
        intent.putExtra("position",position);
        // The caller gets the updated comment and the position it passed in, to refresh that row.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Shows the comment this screen replies to: its author, time, text (or its translation while
     * that is shown) and the report icon for comments of other users.
     */
    public final void bindComment() {
        screen.tvTopicName.setText(getString(R.string.reply_to_article,articleComment.getAuthor().getName()));
        // Without a profile image, the author's initials are shown on a colour picked at random
        // from Colors.PALETTE, so the colour can change on each open.
        if(StringsKt.isBlank(articleComment.getAuthor().getProfileImage())) {
            screen.tvUserCommentInitial.setText(NumberFormatUtils.getInitials(articleComment.getAuthor().getName()));
            ColorStateList color = ContextCompat.getColorStateList(ArticleReplyActivity.this,
                    ((Number) CollectionsKt.random(Colors.PALETTE, Random.Default)).intValue());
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
        // isDoctor, isReported and isLiked use 1 for true.
        screen.ivUserBadge.setVisibility((articleComment.getAuthor().isDoctor()
                == 1)? View.VISIBLE:View.GONE);
        screen.tvUserName.setText(articleComment.getAuthor().getName());
        screen.tvUserWhen.setText(articleComment.ago(ArticleReplyActivity.this));

        // The translation replaces the text while it is the one chosen to be shown.
        ContentTranslation translation = articleComment.getCommentTranslation();
        String text = translation.showingTranslatedContent && translation.translatedContent != null
                ? translation.translatedContent : articleComment.getComment();
        SpannableStringBuilder description = NumberFormatUtils.formatComment(text,
                articleComment.getTags(), this::openFeedClick,articleComment.getHashTags());
        screen.txtComment.setText(description);

        // own comments cannot be reported
        boolean isOwnComment = String.valueOf(articleComment.getAuthor().getId()).equals(getApp().getPatientId());
        // The author id is turned into a String to compare it with getPatientId.
        screen.ivReport.setVisibility((isOwnComment)? View.GONE:View.VISIBLE);
        if(!isOwnComment) {
            // The filled icon marks a comment this user has already reported.
            getGlideRequests().load((articleComment.isReported() == 1)?R.drawable.ic_report_fill:
                    R.drawable.ic_report_outline)
                    .into(screen.ivReport);
            screen.ivReport.setOnClickListener(new ReplyClickListener(this, 2));
        }
    }

    /** Empties the reply list; the rows already shown are removed from the view. */
    public final void clearComments() {
        int currentSize = adapter.items.size();
        adapter.items.clear();
        adapter.notifyItemRangeRemoved(0, currentSize);
    }

    public final void updateLikesCount() {
        screen.rb.setText(NumberFormatUtils.formatCount(articleComment.getLikesCount()));
    }

    public final void updateRepliesCount() {
        screen.tvCommentV.setText(NumberFormatUtils.formatCount(articleComment.getRepliesCount()));
    }

    @Override
    public final void onImageResult(@NonNull Uri uri) {
        super.onImageResult(uri);
        // The file is used only to log its size and name.
        File file = UriKt.toFile(uri);

        Timber.i("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());
        // The callback is cleared after one use, so a later result without a new request calls
        // nothing.
        Function1<? super Uri,Unit> callback = imageCallback;
        if(callback != null) {
            callback.invoke(uri);
        }
        imageCallback = null;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate.
        outState.putBoolean("videoPlaying",videoPlaying);
    }

    /**
     * A tag in a comment: a doctor tag opens that doctor's details with only the id filled in, a
     * search tag opens home search, and an action tag runs against this activity.
     */
    private Unit openFeedClick(FeedClick feedClick) {
        if(feedClick instanceof FeedClick.DoctorClick) {
            Intent intent2 = new Intent(ArticleReplyActivity.this, DoctorDetailActivity.class);
            intent2.putExtra("doctor",new DoctorsResponse.Paging.DoctorData(0,0,
                    ((FeedClick.DoctorClick) feedClick).doctorId,null,null,null,
                    0,null,null,0,null,
                    null,4091,null));
            startActivity(intent2);
        } else if(feedClick instanceof FeedClick.SearchClick) {
            Intent intent2 = new Intent(ArticleReplyActivity.this, HomeSearchActivity.class);
            intent2.putExtra("search",((FeedClick.SearchClick) feedClick).query);
            startActivity(intent2);
        } else if(feedClick instanceof FeedClick.ActionClick) {
            ((FeedClick.ActionClick) feedClick).perform(ArticleReplyActivity.this);
        }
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
            activity.screen.pb.post(new ReplyRunnable(activity, 3));
            int postOrderSize = activity.adapter.getItemCount();
            if(commentReplies.size() + postOrderSize == 0) {
                activity.screen.inc.getRoot().post(new ReplyRunnable(activity, 4));
            }
            // New replies go after the rows already present, so the insert range starts at the old
            // count: 0 rows plus a page of 10 inserts rows 0 to 9.
            activity.adapter.items.addAll(commentReplies);
            activity.adapter.notifyItemRangeInserted(postOrderSize,commentReplies.size());
            return Unit.INSTANCE;
        }
    }

    /**
     * Hands each LiveData value to the handler. Two adapters over the same handler are the same
     * observer.
     */
    public static final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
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
            if (object instanceof Observer && object instanceof FunctionAdapter) {
                return this.handler.equals(((FunctionAdapter) object).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.handler.hashCode();
        }

        @Override
        public final void onChanged(Object object) {
            this.handler.invoke(object);
        }
    }
}
