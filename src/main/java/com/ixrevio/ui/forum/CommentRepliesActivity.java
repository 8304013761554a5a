/*
 * Shows one forum comment with its parent post header and a paged list of replies, and lets the
 * user react, report, reply and mention doctors. onCreate reads the comment and post from Intent
 * extras, builds the view binding, and either fills the post header from extras or loads the post
 * by id. Each remote or database call runs in a liveData builder on the IO dispatcher, and the
 * result is handed to an observer tied to this activity. Replies sit in one list that the activity
 * and ReplyAdapter share. onBackPressed returns updated counters only when isChanged or
 * isReplyChanged is set.
 */
package com.ixrevio.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import actions.ClickAction;
import app.callbacks2.BaseActivity;
import base.LambdaObserver;
import base.ScrollListener;
import binding.ItemReplyBinding;
import comments.ReplyReportAction;
import dao.DoctorDao;
import databinding.CommentRepliesBinding;
import databinding.IncludeBinding;
import databinding.ItemDoctorBinding;
import databinding.PopupMentionBinding;
import forum.AddReplyTask;
import forum.AllGroupsViewModel;
import forum.ClickListener;
import forum.LoadPostDetailTask;
import forum.LoadRepliesTask;
import forum.MentionCallback;
import forum.ReplyActionCallback;
import forum.ReplyClickListener;
import forum.ReplyDeleteCallback;
import forum.ReplyProfileCallback;
import forum.ReplyTagClickCallback;
import forum.ResultObserver;
import forum.SearchDoctorsTask;
import app.faq.binding.GlideRequests;
import table.DoctorItem;
import utils.MentionTextWatcher;
import utils.NumberFormatUtils;
import utils.ThemeColors;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.local.e0_2;
import com.ixrevio.R;
import com.ixrevio.ui.feed.FeedClick;
import com.ixrevio.ui.forum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.util.MentionTagEditText;
import com.ixrevio.util.ReadMoreTextView;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * Relies on BaseActivity for getApp, getGlideRequests, getDoctorDao, the image-taking calls and
 * the onImageResult hook.
 */
public final class CommentRepliesActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /**
     * Assigned once in onCreate. Every later view access dereferences it directly, so nothing may
     * touch it before onCreate has run.
     */
    public CommentRepliesBinding screen;
    /**
     * Both popup fields stay null until the first mention query creates them. That is why
     * dismissPopup and DoctorMentionedFunction check the popup for null before dismissing it.
     */
    public PopupMentionBinding popupBinding;
    public AllGroupsViewModel forumsViewModel;
    /**
     * This is the same list instance that ReplyAdapter keeps as items. Anything added to or
     * removed from it is what the RecyclerView shows once the adapter is notified.
     */
    public final ArrayList<Reply> replies = new ArrayList<>();
    public ReplyAdapter adapter;
    /**
     * onCreate sets currentPage to 1 and isLoading to true just before it requests the first page.
     * The page field starts at 1, but loadReplies takes its page from its argument.
     */
    public int currentPage;
    public boolean isLoading;
    public int page = 1;
    /**
     * Taken from the "CommentId" extra, or 0 when absent. It is sent with every reply load and
     * reply post, and it goes back to the caller as "id".
     */
    public int commentId;
    /**
     * This and the following strings and ints are copied from Intent extras in onCreate. An absent
     * string becomes "" and an absent int becomes 0.
     */
    public String commentText = "";
    public String userName = "";
    public String userImage = "";
    public int isDoctor;
    public int authorId;
    public String authorName = "";
    public int likeCount;
    public int commentCount;
    /**
     * These flags count as true only when equal to 1, which is the only value onCreate compares
     * them against.
     */
    public int isLiked;
    public int isReported;
    public int isFollowing;
    public String createdAt = "";
    public String reaction = "unlike";
    public String topicTitle = "this";
    /**
     * Only onBackPressed reads these. When both are false, the activity closes through the default
     * back handling and sends no result.
     */
    public boolean isChanged;
    public boolean isReplyChanged;
    /**
     * One-shot receiver for the next picked or captured image. CameraImageCallback or
     * GalleryImageCallback sets it, and onImageResult clears it after calling it.
     */
    public Function1<? super Uri, Unit> imageCallback;
    public String postId = "";
    public String userId = "";
    public PopupWindow mentionPopup;
    public PostDetailResponse.Data postDetail;
    /**
     * Attached to edText in onCreate. Each time it reports a mention query, it makes sure the
     * popup exists and starts a doctor search for that query.
     */
    public final MentionTextWatcher mentionWatcher = new MentionTextWatcher(new MentionTextWatcher.Callback() {
        @Override
        public void onMentionQuery(String text, String queryText) {
            CommentRepliesActivity commentRepliesActivity = CommentRepliesActivity.this;
            // The mention popup is created on the first query and reused afterwards
            if (commentRepliesActivity.mentionPopup == null) {
                commentRepliesActivity.popupBinding = PopupMentionBinding.inflate(commentRepliesActivity.getLayoutInflater());
                PopupMentionBinding popupMentionBinding = commentRepliesActivity.popupBinding;
                // The popup gets the inflated root and a fixed size of _200sdp wide by _150sdp
                // high. If the binding were null it would get a null content view.
                commentRepliesActivity.mentionPopup = new PopupWindow(popupMentionBinding != null ? popupMentionBinding.root : null,
                        commentRepliesActivity.getResources().getDimensionPixelSize(R.dimen._200sdp),
                        commentRepliesActivity.getResources().getDimensionPixelSize(R.dimen._150sdp));
                PopupMentionBinding popupMentionBinding2 = commentRepliesActivity.popupBinding;
                RecyclerView recyclerView2 = popupMentionBinding2 == null ? null : popupMentionBinding2.rvDoctors;
                if (recyclerView2 != null) {
                    // A vertical list with the shared doctorAdapter is set up once here, so every
                    // later search reuses the same adapter and popup.
                    recyclerView2.setLayoutManager(new LinearLayoutManager(commentRepliesActivity));
                }
                PopupMentionBinding popupMentionBinding3 = commentRepliesActivity.popupBinding;
                RecyclerView recyclerView = popupMentionBinding3 == null ? null : popupMentionBinding3.rvDoctors;
                if (recyclerView != null) {
                    recyclerView.setAdapter(commentRepliesActivity.doctorAdapter);
                }
            }
            // Only queryText is searched, not the whole text. The liveData builder runs
            // SearchDoctorsTask on the IO dispatcher and keeps it running for 5000 ms after the
            // observer becomes inactive before cancelling it. The result goes to a ResultObserver
            // built with this activity and 0.
            DoctorDao doctorDao = commentRepliesActivity.getDoctorDao();
            CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new SearchDoctorsTask(doctorDao, queryText, null))
                    .e(commentRepliesActivity, new ResultObserver(commentRepliesActivity, 0));
        }

        @Override
        public void dismissPopup() {
            PopupWindow popupWindow = CommentRepliesActivity.this.mentionPopup;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    });
    /**
     * Declared after mentionWatcher, but the watcher reads doctorAdapter only when a query
     * arrives, not while it is being built, so this order works. A tapped doctor goes through
     * DoctorMentionedFunction.
     */
    public final DoctorAdapter doctorAdapter = new DoctorAdapter(new DoctorMentionedFunction(this));

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Nothing here touches this.screen until the block below has assigned it or thrown.
        super.onCreate(bundle);
        // Binds the layout, failing with the id of the first missing view
        bind: {
            // The binding is built only when screen is still null, so an existing binding is kept.
            // Each step sets missingId before looking up its view, so when a lookup fails,
            // missingId already names that view.
            if (this.screen == null) {
                View inflate = getLayoutInflater().inflate(R.layout.activity_comment_replies, null, false);
                int missingId = R.id.appCompatTextView;
                // appCompatTextView, fl_post_author, llTvPostTitle and toolbar must exist, but
                // they are only checked and not passed into CommentRepliesBinding.
                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.appCompatTextView) != null) {
                    missingId = R.id.btn_view_article;
                    TextView btnViewArticle = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_view_article);
                    if (btnViewArticle != null) {
                        missingId = R.id.edText;
                        MentionTagEditText edText = (MentionTagEditText) ViewBindings.findChildViewById(inflate, R.id.edText);
                        if (edText != null) {
                            missingId = R.id.fl_post_author;
                            if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_post_author) != null) {
                                missingId = R.id.flUserComment;
                                FrameLayout flUserComment = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flUserComment);
                                if (flUserComment != null) {
                                    missingId = R.id.frameLayout;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout);
                                    if (frameLayout != null) {
                                        missingId = R.id.inc;
                                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.inc);
                                        if (findChildViewById != null) {
                                            // The included layout gets its own IncludeBinding. Its
                                            // tvMessage and secondaryView are set just after
                                            // setContentView.
                                            IncludeBinding inc = IncludeBinding.bind(findChildViewById);
                                            missingId = R.id.iv_anonymous_image;
                                            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.iv_anonymous_image);
                                            if (circleImageView != null) {
                                                missingId = R.id.ivBackArrow;
                                                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ivBackArrow);
                                                if (appCompatImageButton != null) {
                                                    missingId = R.id.ivBanner;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBanner);
                                                    if (appCompatImageView != null) {
                                                        missingId = R.id.ivPostImageParent;
                                                        CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.ivPostImageParent);
                                                        if (circleImageView2 != null) {
                                                            missingId = R.id.ivReport;
                                                            AppCompatImageView ivReportOptions = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivReport);
                                                            if (ivReportOptions != null) {
                                                                missingId = R.id.ivSend;
                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivSend);
                                                                if (appCompatImageView2 != null) {
                                                                    missingId = R.id.ivUserBadgeComment;
                                                                    AppCompatImageView ivUserBadge = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivUserBadgeComment);
                                                                    if (ivUserBadge != null) {
                                                                        missingId = R.id.ivUserComment;
                                                                        CircleImageView ivUserComment = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.ivUserComment);
                                                                        if (ivUserComment != null) {
                                                                            missingId = R.id.llBottom;
                                                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llBottom);
                                                                            if (linearLayoutCompat != null) {
                                                                                missingId = R.id.llTvPostTitle;
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTvPostTitle) != null) {
                                                                                    missingId = R.id.nsv3;
                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nsv3);
                                                                                    if (nestedScrollView != null) {
                                                                                        missingId = R.id.rb;
                                                                                        MyReactButton postCommentLikeReactionButton = (MyReactButton) ViewBindings.findChildViewById(inflate, R.id.rb);
                                                                                        if (postCommentLikeReactionButton != null) {
                                                                                            missingId = R.id.rvCommentList;
                                                                                            RecyclerView rvCommentList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCommentList);
                                                                                            if (rvCommentList != null) {
                                                                                                missingId = R.id.toolbar;
                                                                                                if ((MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar) != null) {
                                                                                                    missingId = R.id.tvCommentContentComment;
                                                                                                    ReadMoreTextView tvCommentContentComment = (ReadMoreTextView) ViewBindings.findChildViewById(inflate, R.id.tvCommentContentComment);
                                                                                                    if (tvCommentContentComment != null) {
                                                                                                        missingId = R.id.tvCommentUserName;
                                                                                                        MaterialTextView tvCommentUserName = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvCommentUserName);
                                                                                                        if (tvCommentUserName != null) {
                                                                                                            missingId = R.id.tvPostAuthor;
                                                                                                            AppCompatTextView tvPostAuthor = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPostAuthor);
                                                                                                            if (tvPostAuthor != null) {
                                                                                                                missingId = R.id.tvPostCommentsComment;
                                                                                                                MaterialButton tvPostCommentsComment = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.tvPostCommentsComment);
                                                                                                                if (tvPostCommentsComment != null) {
                                                                                                                    missingId = R.id.tvPostTitle;
                                                                                                                    AppCompatTextView tvPostTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPostTitle);
                                                                                                                    if (tvPostTitle != null) {
                                                                                                                        missingId = R.id.tvTextOnImage;
                                                                                                                        AppCompatTextView tvTextOnImage = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTextOnImage);
                                                                                                                        if (tvTextOnImage != null) {
                                                                                                                            missingId = R.id.tvTopicName;
                                                                                                                            AppCompatTextView tvTopicName = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTopicName);
                                                                                                                            if (tvTopicName != null) {
                                                                                                                                missingId = R.id.tvUserCommentInitial;
                                                                                                                                MaterialTextView tvUserCommentInitial = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvUserCommentInitial);
                                                                                                                                if (tvUserCommentInitial != null) {
                                                                                                                                    missingId = R.id.tvUserPostInitial;
                                                                                                                                    MaterialTextView tvPostAuthorInitials = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvUserPostInitial);
                                                                                                                                    if (tvPostAuthorInitials != null) {
                                                                                                                                        missingId = R.id.tvUserWhen;
                                                                                                                                        MaterialTextView tvUserWhen = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvUserWhen);
                                                                                                                                        if (tvUserWhen != null) {
                                                                                                                                            // The arguments must follow the order of the
                                                                                                                                            // CommentRepliesBinding constructor. The root is
                                                                                                                                            // cast to RelativeLayout, so the layout's top
                                                                                                                                            // element must be one.
                                                                                                                                            this.screen = new CommentRepliesBinding((RelativeLayout) inflate, btnViewArticle, edText, flUserComment, frameLayout, inc, circleImageView, appCompatImageButton, appCompatImageView, circleImageView2, ivReportOptions, appCompatImageView2, ivUserBadge, ivUserComment, linearLayoutCompat, nestedScrollView, postCommentLikeReactionButton, rvCommentList, tvCommentContentComment, tvCommentUserName, tvPostAuthor, tvPostCommentsComment, tvPostTitle, tvTextOnImage, tvTopicName, tvUserCommentInitial, tvPostAuthorInitials, tvUserWhen);
                                                                                                                                            // Leaving the labelled block skips the throw. Any
                                                                                                                                            // failed null check falls out of the nested ifs
                                                                                                                                            // straight to it.
                                                                                                                                            break bind;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if ivSend is absent, the chain stops with missingId still holding
                // R.id.ivSend, so the message shows that resource's name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
        RelativeLayout root = this.screen.root;
        // The root is set as content only after every required view has been found.
        setContentView(root);
        // The empty-state include shows the no-reply message. Visibility 4 (INVISIBLE) hides its
        // secondary view but keeps its space in the layout.
        this.screen.inc.tvMessage.setText(getString(R.string.msg_no_reply_added));
        this.screen.inc.secondaryView.setVisibility(4);
        // The ViewModelProvider is scoped to this activity, so the same AllGroupsViewModel
        // instance is returned across configuration changes.
        this.forumsViewModel = new ViewModelProvider(this).get(AllGroupsViewModel.class);
        Intent intent = getIntent();
        // getIntent is read again and null-checked before each extra. Keys must match the caller's
        // exactly, including the upper-case "ISFOLLOWING" below.
        this.commentId = intent == null ? 0 : intent.getIntExtra("CommentId", 0);
        intent = getIntent();
        String extra = intent == null ? null : intent.getStringExtra("Comment");
        String str = "";
        this.commentText = extra == null ? "" : extra;
        intent = getIntent();
        extra = intent == null ? null : intent.getStringExtra("UserName");
        this.userName = extra == null ? "" : extra;
        intent = getIntent();
        extra = intent == null ? null : intent.getStringExtra("UserImage");
        this.userImage = extra == null ? "" : extra;
        intent = getIntent();
        this.isDoctor = intent == null ? 0 : intent.getIntExtra("isDoctor", 0);
        intent = getIntent();
        this.authorId = intent == null ? 0 : intent.getIntExtra("authorId", 0);
        intent = getIntent();
        extra = intent == null ? null : intent.getStringExtra("authorName");
        this.authorName = extra == null ? "" : extra;
        intent = getIntent();
        this.likeCount = intent == null ? 0 : intent.getIntExtra("likeCount", 0);
        intent = getIntent();
        this.commentCount = intent == null ? 0 : intent.getIntExtra("commentCount", 0);
        intent = getIntent();
        this.isLiked = intent == null ? 0 : intent.getIntExtra("isLiked", 0);
        intent = getIntent();
        this.isReported = intent == null ? 0 : intent.getIntExtra("isReported", 0);
        intent = getIntent();
        this.isFollowing = intent == null ? 0 : intent.getIntExtra("ISFOLLOWING", 0);
        intent = getIntent();
        extra = intent == null ? null : intent.getStringExtra("topicTitle");
        this.topicTitle = extra == null ? "" : extra;
        intent = getIntent();
        extra = intent == null ? null : intent.getStringExtra("createdAt");
        this.createdAt = extra == null ? "" : extra;
        intent = getIntent();
        this.reaction = intent == null ? null : intent.getStringExtra("reaction");
        intent = getIntent();
        extra = intent == null ? null : intent.getStringExtra("postId");
        this.postId = extra == null ? "" : extra;
        intent = getIntent();
        extra = intent == null ? null : intent.getStringExtra("userId");
        // When no userId extra is given, the logged-in profile's id is used instead.
        this.userId = extra == null ? getApp().profile.getId() : extra;
        intent = getIntent();
        String postParentImage;
        // The five parent-post extras are kept only in locals. Each defaults to "" when it is
        // missing.
        if (intent == null || (postParentImage = intent.getStringExtra("postParentImage")) == null) {
            postParentImage = "";
        }
        intent = getIntent();
        String postParentTitle;
        if (intent == null || (postParentTitle = intent.getStringExtra("postParentTitle")) == null) {
            postParentTitle = "";
        }
        intent = getIntent();
        String postParentAuthor;
        if (intent == null || (postParentAuthor = intent.getStringExtra("postParentAuthor")) == null) {
            postParentAuthor = "";
        }
        intent = getIntent();
        String postPostedOn;
        if (intent == null || (postPostedOn = intent.getStringExtra("postPostedOn")) == null) {
            postPostedOn = "";
        }
        intent = getIntent();
        String parentAuthorImage;
        if (intent == null || (parentAuthorImage = intent.getStringExtra("postParentAuthorImage")) == null) {
            parentAuthorImage = "";
        }
        // The parent post is shown from the extras when complete, otherwise it is loaded by id
        if (!(postParentTitle.length() == 0) && !(postParentAuthor.length() == 0) && !(postPostedOn.length() == 0)) {
            // setPostHeader runs first because, in its image branch, it writes the author into
            // tvPostTitle. The next line then overwrites that with the real title.
            setPostHeader(postParentImage, postParentAuthor);
            this.screen.tvPostTitle.setText(postParentTitle);
            this.screen.tvPostAuthor.setText(postParentAuthor);
            // isBlank also treats a whitespace-only image string as having no image, so initials
            // on a random tint from ThemeColors.initialColors are shown instead.
            if (StringsKt.isBlank(parentAuthorImage)) {
                this.screen.tvUserPostInitial.setText(NumberFormatUtils.getInitials(postParentAuthor));
                ColorStateList colorStateList = ContextCompat.getColorStateList(this,
                        ((Number) CollectionsKt.random(ThemeColors.initialColors, kotlin.random.Random.Default)).intValue());
                this.screen.tvUserPostInitial.setBackgroundTintList(colorStateList);
                this.screen.tvUserPostInitial.setVisibility(0);
                this.screen.ivPostImageParent.setVisibility(8);
            } else {
                this.screen.ivPostImageParent.setVisibility(0);
                this.screen.tvUserPostInitial.setVisibility(8);
                // Glide shows the placeholder while loading, skips the fade animation and crops
                // the author image to a circle.
                RequestBuilder glideRequest = getGlideRequests().load(parentAuthorImage)
                        .placeholder(R.drawable.ic_person_placeholder).dontAnimate().circleCrop();
                glideRequest.into(this.screen.ivPostImageParent);
            }
        } else if ((this.postId.length() > 0) && (this.userId.length() > 0)) {
            // The keyboard is hidden before the post is fetched.
            NumberFormatUtils.hideKeyboard(this);
            // Non-numeric ids become 0. For example, postId "42" gives 42 and "abc" gives 0, and
            // both values go to LoadPostDetailTask.
            Integer postIdNumber = StringsKt.toIntOrNull(this.postId);
            int postIdValue = postIdNumber != null ? postIdNumber.intValue() : 0;
            Integer userIdNumber = StringsKt.toIntOrNull(this.userId);
            int userIdValue = userIdNumber != null ? userIdNumber.intValue() : 0;
            // The loaded post goes to a ResultObserver built with this activity and 1.
            CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new LoadPostDetailTask(postIdValue, userIdValue, null)).e(this, new ResultObserver(this, 1));
        }
        this.screen.tvCommentUserName.setText(this.userName);
        MaterialTextView materialTextView5 = this.screen.tvUserWhen;
        // str stays "" when createdAt is blank, so tvUserWhen is set to an empty string instead of
        // keeping its layout text.
        if (!StringsKt.isBlank(this.createdAt)) {
            // In the date pattern, the quoted parts 'T' and '.000000Z' are literal text, not
            // fields.
            str = NumberFormatUtils.getTimeAgo(NumberFormatUtils.parseDate(this.createdAt, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'", 2), this);
        }
        materialTextView5.setText(str);
        this.screen.tvPostCommentsComment.setText(NumberFormatUtils.formatCount(this.commentCount));
        intent = getIntent();
        // A missing "tags" list becomes an empty list, so buildTaggedText always gets a list.
        ArrayList parcelableArrayListExtra = intent == null ? null : intent.getParcelableArrayListExtra("tags");
        if (parcelableArrayListExtra == null) {
            parcelableArrayListExtra = new ArrayList<>();
        }
        // Opens the target of a tag tapped in the comment text
        final class TagClickHandler extends Lambda implements Function1 {
            TagClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                FeedClick click = (FeedClick) o;
                CommentRepliesActivity activity = CommentRepliesActivity.this;
                if (click instanceof FeedClick.DoctorClick) {
                    ((FeedClick.DoctorClick) click).handle(activity);
                } else if (click instanceof FeedClick.ActionClick) {
                    ((FeedClick.ActionClick) click).handle(activity);
                }
                return Unit.INSTANCE;
            }
        }
        // Tag spans in the comment text call TagClickHandler when tapped.
        SpannableStringBuilder builder = NumberFormatUtils.buildTaggedText(this.commentText, parcelableArrayListExtra, new TagClickHandler());
        this.screen.tvCommentContentComment.setText(builder);
        this.screen.tvTopicName.setText(getString(R.string.reply_to, this.userName));
        this.screen.btnViewArticle.setVisibility(0);
        // The article button is always made visible. Its handler gets this activity and the parent
        // image string.
        this.screen.btnViewArticle.setOnClickListener(new ClickAction(26, this, postParentImage));
        // The bottom bar is shown only when isFollowing is 1. Any other value, including the
        // default 0, sets it to GONE.
        if (this.isFollowing == 1) {
            this.screen.llBottom.setVisibility(0);
        } else {
            this.screen.llBottom.setVisibility(8);
        }
        // Only doctor authors get the badge and a clickable avatar and name.
        if (this.isDoctor == 1) {
            this.screen.ivUserBadgeComment.setVisibility(0);
            RequestBuilder badgeRequest = getGlideRequests().load(R.drawable.ic_group_601).dontAnimate();
            badgeRequest.into(this.screen.ivUserBadgeComment);
            ClickListener clickListener = new ClickListener(this, 0);
            this.screen.flUserComment.setOnClickListener(clickListener);
            this.screen.tvCommentUserName.setOnClickListener(clickListener);
        } else {
            this.screen.ivUserBadgeComment.setVisibility(8);
            // Non-doctors have both listeners cleared, so tapping their avatar or name does
            // nothing.
            this.screen.flUserComment.setOnClickListener(null);
            this.screen.tvCommentUserName.setOnClickListener(null);
        }
        // The report button is hidden on the user's own comment
        boolean isOwnComment = Intrinsics.areEqual(String.valueOf(this.authorId), getApp().getPatientId());
        AppCompatImageView ivReport = this.screen.ivReport;
        int reportVisibility;
        if (isOwnComment) {
            reportVisibility = 8;
        } else {
            // The filled report icon shows that this comment was already reported (isReported 1).
            // Otherwise the outline icon is shown.
            getGlideRequests()
                    .load(this.isReported == 1 ? R.drawable.ic_report_fill : R.drawable.ic_report_outline).into(ivReport);
            ivReport.setOnClickListener(new ClickListener(this, 1));
            reportVisibility = 0;
        }
        ivReport.setVisibility(reportVisibility);
        // Same avatar rule as the post header: a blank image gives initials on a random tint,
        // anything else is loaded with a circle crop.
        if (StringsKt.isBlank(this.userImage)) {
            this.screen.tvUserCommentInitial.setText(NumberFormatUtils.getInitials(this.userName));
            ColorStateList colorStateList = ContextCompat.getColorStateList(this,
                    ((Number) CollectionsKt.random(ThemeColors.initialColors, kotlin.random.Random.Default)).intValue());
            this.screen.tvUserCommentInitial.setBackgroundTintList(colorStateList);
            this.screen.tvUserCommentInitial.setVisibility(0);
            this.screen.ivUserComment.setVisibility(8);
        } else {
            this.screen.ivUserComment.setVisibility(0);
            this.screen.tvUserCommentInitial.setVisibility(8);
            RequestBuilder userRequest = getGlideRequests().load(this.userImage).circleCrop().placeholder(R.drawable.ic_person_placeholder);
            userRequest.into(this.screen.ivUserComment);
        }
        // The current user's own image goes next to the reply box.
        RequestBuilder loadUserImage = getGlideRequests().load(getApp().getUserImage()).placeholder(R.drawable.ic_person_placeholder);
        loadUserImage.into(this.screen.ivAnonymousImage);
        this.screen.ivBackArrow.setOnClickListener(new ClickListener(this, 2));
        this.screen.ivSend.setOnClickListener(new ClickListener(this, 3));
        // The hint shows the name from getDisplayName that the reply will be posted under.
        String string = getString(R.string.commenting_as_name, getApp().getDisplayName());
        this.screen.edText.setHint(string);
        MyReactButton myReactButton = this.screen.rb;
        myReactButton.isReactionEnabled = false;
        // The like count from the extras is formatted with formatCount and shown as the button
        // text.
        myReactButton.setText(NumberFormatUtils.formatCount(Integer.valueOf(this.likeCount)));
        MyReactButton myReactButton2 = this.screen.rb;
        myReactButton2.setOnReactionChangeListener(new e0_2(12));
        // The saved reaction is restored only when isLiked is 1. Otherwise the button is reset.
        if (this.isLiked == 1) {
            myReactButton2.setCurrentReaction(this.reaction);
        } else {
            myReactButton2.resetReaction();
        }
        // This listener is attached only after the starting reaction has been applied above. It
        // replaces the one set a few lines earlier.
        myReactButton2.setOnReactionChangeListener(new com.google.firebase.firestore.local.u_2(this, 24));
        // The adapter gets the shared replies list and four callbacks bound to this activity.
        this.adapter = new ReplyAdapter(getGlideRequests(), this.replies, new ReplyActionCallback(this), new ReplyProfileCallback(this),
                new ReplyTagClickCallback(this), new ReplyDeleteCallback(this));
        // Orientation 1 is vertical, and false keeps the list in normal, not reversed, order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.screen.rvCommentList.setLayoutManager(linearLayoutManager);
        this.screen.rvCommentList.setAdapter(this.adapter);
        // Scroll changes of the nested scroll view are passed to ScrollListener, built with this
        // activity and 3.
        this.screen.nsv3.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this, 3));
        this.screen.edText.addTextChangedListener(this.mentionWatcher);
        // edText takes mentions through MentionCallback and, through mentionWatcher, the typed
        // text that starts a search.
        this.screen.edText.setCallback(MentionCallback.INSTANCE);
        // The paging fields are set before the request is made, so they are already set by the
        // time its result arrives.
        this.currentPage = 1;
        this.isLoading = true;
        // The first page is requested with RepliesLoadedCallback as its success handler.
        loadReplies(1, new RepliesLoadedCallback(this));
    }

    /**
     * Requests one page of replies to commentId for the current patient, on the IO dispatcher. The
     * page sent is the argument, not the page field. onSuccess is passed with this activity to
     * LambdaObserver, built with 21.
     */
    public final void loadReplies(int page, Function1<? super List<Reply>, Unit> onSuccess) {
        int commentId = this.commentId;
        // Unlike in postReply, the patient id is passed on as a string without being parsed.
        String patientId = getApp().getPatientId();
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new LoadRepliesTask(commentId, page, patientId, null)).e(this, new LambdaObserver(21, this, onSuccess));
    }

    public final void postReply(String comment) {
        // The keyboard is hidden as soon as the reply is sent.
        NumberFormatUtils.hideKeyboard(this);
        int commentId = this.commentId;
        // A patient id that is not a plain integer is sent as 0. For example, "15" gives 15 and ""
        // gives 0.
        Integer patientId = StringsKt.toIntOrNull(getApp().getPatientId());
        int patientIdValue = patientId != null ? patientId.intValue() : 0;
        // The anonymous id comes from the profile when it is loaded, otherwise from the user
        String anonymous;
        // Whatever the profile id, anonymous ends up as isAnonymous() when getAnonymous() returns
        // 1, and as the literal text "NULL" otherwise.
        if (getApp().profile.getId() > 0) {
            if (getApp().profile.getAnonymous() == 1) {
                anonymous = getApp().profile.isAnonymous();
            } else {
                anonymous = "NULL";
            }
        } else if (getApp().profile.getAnonymous() == 1) {
            anonymous = getApp().profile.isAnonymous();
        } else {
            anonymous = "NULL";
        }
        // Mentions are read from edText when the reply is sent, so they include every doctor added
        // from the popup up to now.
        ArrayList<MentionTagEditText.Mention> doctorMentions = this.screen.edText.getDoctorMentions();
        // The new reply goes to AddReplyTask, and its result goes to a ResultObserver built with
        // this activity and 3.
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new AddReplyTask(commentId, patientIdValue, comment, anonymous, doctorMentions, null))
                .e(this, new ResultObserver(this, 3));
    }

    /**
     * Fills the post banner. When data is null or empty, it shows the default background, writes
     * author on the image, hides tvPostTitle and tints frameLayout. Otherwise it loads data as the
     * banner image and puts author into tvPostTitle.
     */
    public final void setPostHeader(String data, String author) {
        if (data == null || data.length() == 0) {
            RequestBuilder bannerRequest = getGlideRequests().load(R.drawable.df_backgorund).placeholder(R.drawable.df_backgorund);
            bannerRequest.into(this.screen.ivBanner);
            this.screen.tvTextOnImage.setText(author);
            this.screen.tvTextOnImage.setVisibility(0);
            this.screen.tvPostTitle.setVisibility(8);
            int[] intArray = getResources().getIntArray(R.array.dfbg);
            // nextInt(length) picks an index from 0 to length - 1. For a four-colour R.array.dfbg
            // that is 0 to 3. The array must not be empty, because nextInt(0) throws
            // IllegalArgumentException.
            int color = intArray[new Random().nextInt(intArray.length)];
            this.screen.frameLayout.setBackgroundColor(color);
        } else {
            // tvTextOnImage is hidden here, so only tvPostTitle shows text over the loaded image.
            this.screen.tvPostTitle.setText(author);
            this.screen.tvTextOnImage.setVisibility(8);
            RequestBuilder bannerRequest = getGlideRequests().load(data).placeholder(R.drawable.df_backgorund);
            bannerRequest.into(this.screen.ivBanner);
        }
    }

    @Override
    public final void onBackPressed() {
        // With nothing changed, the default back handling runs and no result is set.
        if (!this.isChanged && !this.isReplyChanged) {
            super.onBackPressed();
        } else {
            // Hands the updated counters and the latest reply back to the caller
            Intent intent = new Intent();
            intent.putExtra("id", this.commentId);
            intent.putExtra("isLiked", this.isLiked);
            // The like count is read back from the button text. "12" gives 12, and any text that
            // is not a plain integer gives 0.
            Integer likesCount = StringsKt.toIntOrNull(this.screen.rb.getText().toString());
            int isReplyAdded = 0;
            intent.putExtra("likesCount", likesCount != null ? likesCount.intValue() : 0);
            intent.putExtra("commentsCount", this.commentCount);
            intent.putExtra("isReported", this.isReported);
            // Only items.get(0) is sent back. An empty list leaves isReplyAdded at 0 and adds no
            // reply extras.
            if (!this.adapter.items.isEmpty()) {
                Reply reply = this.adapter.items.get(0);
                intent.putExtra("replyUserName", reply.getAuthor().getName());
                intent.putExtra("replyUserImage", reply.getAuthor().getProfileImage());
                intent.putExtra("replyUserComment", reply.getComment());
                intent.putExtra("replyUserIsDoctor", reply.getAuthor().isDoctor());
                intent.putExtra("replyUserId", reply.getAuthor().getId());
                intent.putExtra("replyIsReported", reply.isReported());
                intent.putParcelableArrayListExtra("tags", reply.getTags());
                intent.putExtra("createdAt", reply.getCreatedAt());
                isReplyAdded = 1;
            }
            intent.putExtra("isReplyAdded", isReplyAdded);
            intent.putExtra("reaction", this.reaction);
            // -1 is RESULT_OK, so the caller receives this intent as a successful result.
            setResult(-1, intent);
            // finish() is called here instead of the default back handling, so the activity closes
            // with the result set above.
            finish();
        }
    }

    @Override
    public final void onImageResult(Uri uri) {
        // The base handler runs first. Then the Uri is turned into a File, and its size and name
        // are logged.
        super.onImageResult(uri);
        File file = a4.b_2.p0(uri);
        Timber.i("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());
        Function1<? super Uri, Unit> function1 = this.imageCallback;
        if (function1 != null) {
            // The callback is invoked only when one is waiting. An image that arrives without one
            // is ignored apart from the log line.
            function1.invoke(uri);
        }
        // Cleared in every case, so the next image result can never reach a callback from an
        // earlier request.
        this.imageCallback = null;
    }

    /**
     * An inner class, so binding can reach the activity's getApp for the own-reply check.
     */
    public final class ReplyAdapter extends RecyclerView.Adapter {
        public final GlideRequests glideRequests;
        public final ArrayList<Reply> items;
        /**
         * ReplyReportAction and ReplyClickListener receive this adapter and can reach these
         * callbacks through its public fields. onReplyClick also handles taps on tag spans in
         * reply text.
         */
        public final Function2<Integer, Reply, Unit> mentionCallback;
        public final Function2<Integer, Reply, Unit> onReportClick;
        public final Function1<FeedClick, Unit> onReplyClick;
        public final Function2<Integer, Reply, Unit> onDeleteClick;

        public ReplyAdapter(GlideRequests glideRequests, ArrayList items, ReplyActionCallback mentionCallback,
                ReplyProfileCallback onReportClick, ReplyTagClickCallback onReplyClick, ReplyDeleteCallback onDeleteClick) {
            super();
            this.glideRequests = glideRequests;
            // The stored list is the one passed in, which is the activity's replies list, not a
            // copy.
            this.items = items;
            this.mentionCallback = mentionCallback;
            this.onReportClick = onReportClick;
            this.onReplyClick = onReplyClick;
            this.onDeleteClick = onDeleteClick;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent for layout params but not attached. The RecyclerView
            // attaches the row itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply, parent, false);
            int missingId = R.id.flUserReply;
            FrameLayout flUserReply = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flUserReply);
            if (flUserReply != null) {
                missingId = R.id.ivReport;
                AppCompatImageView ivReport = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivReport);
                if (ivReport != null) {
                    missingId = R.id.ivUserBadgeReply;
                    AppCompatImageView ivUserBadge = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivUserBadgeReply);
                    if (ivUserBadge != null) {
                        missingId = R.id.ivUserReply;
                        CircleImageView ivUserReply = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.ivUserReply);
                        if (ivUserReply != null) {
                            // The row's root must be a LinearLayout. It is passed to
                            // ItemReplyBinding both as root and as a separate field.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            missingId = R.id.tvCommentContentReply;
                            ReadMoreTextView tvCommentContentReply = (ReadMoreTextView) ViewBindings.findChildViewById(inflate, R.id.tvCommentContentReply);
                            if (tvCommentContentReply != null) {
                                missingId = R.id.tvReplyUserName;
                                MaterialTextView tvReplyUserName = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvReplyUserName);
                                if (tvReplyUserName != null) {
                                    missingId = R.id.tvUserCommentInitial;
                                    MaterialTextView tvUserCommentInitial = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvUserCommentInitial);
                                    if (tvUserCommentInitial != null) {
                                        missingId = R.id.tvUserWhen;
                                        MaterialTextView tvUserWhen = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvUserWhen);
                                        if (tvUserWhen != null) {
                                            return new ReplyViewHolder(new ItemReplyBinding(linearLayout, flUserReply, ivReport, ivUserBadge, ivUserReply, linearLayout, tvCommentContentReply, tvReplyUserName, tvUserCommentInitial, tvUserWhen));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null. The message names that
            // view, as in onCreate.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }

        @Override
        public final int getItemCount() {
            // Counts the shared replies list directly, so the count changes as soon as that list
            // does.
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ReplyViewHolder holder = (ReplyViewHolder) viewHolder;
            Reply reply2 = this.items.get(position);
            ItemReplyBinding itemReplyBinding = holder.binding;
            View appCompatImageView = (AppCompatImageView) itemReplyBinding.ivReport;
            // The filled report icon marks replies already reported (isReported 1). Otherwise the
            // outline icon is shown.
            Integer reportIcon = reply2.isReported() == 1 ? R.drawable.ic_report_fill : R.drawable.ic_report_outline;
            this.glideRequests.load(reportIcon).into((AppCompatImageView) itemReplyBinding.ivReport);
            // The report handler gets the adapter, this row's position and reply, and 3.
            appCompatImageView.setOnClickListener(new ReplyReportAction(this, position, reply2, 3));
            // Own replies cannot be reported
            appCompatImageView.setVisibility(Intrinsics.areEqual(CommentRepliesActivity.this.getApp().getPatientId(),
                    String.valueOf(reply2.getAuthor().getId())) ? 8 : 0);
            MaterialTextView materialTextView = (MaterialTextView) itemReplyBinding.tvReplyUserName;
            String displayName;
            // Doctors with a non-blank country code get a label that also uses getFlagEmoji's
            // result for that code. Everyone else shows the bare name.
            if (reply2.getAuthor().isDoctor() == 1) {
                String countryCode = reply2.getAuthor().getCountryCode();
                if (countryCode != null && !StringsKt.isBlank(countryCode)) {
                    String name = reply2.getAuthor().getName();
                    String countryCode2 = reply2.getAuthor().getCountryCode();
                    displayName = a5.g.h(name, " ", countryCode2 != null ? NumberFormatUtils.getFlagEmoji(countryCode2) : null);
                } else {
                    displayName = reply2.getAuthor().getName();
                }
            } else {
                displayName = reply2.getAuthor().getName();
            }
            materialTextView.setText(displayName);
            // The tagged text is built once and stored on the Reply, so rebinding reuses it. If a
            // reply's comment or tags change, its parsed comment must be reset to null to rebuild
            // it.
            if (reply2.getParsedComment() == null) {
                reply2.setParsedComment(NumberFormatUtils.buildTaggedText(reply2.getComment(), reply2.getTags(), this.onReplyClick));
            }
            ((ReadMoreTextView) itemReplyBinding.tvCommentContentReply).setText(reply2.getParsedComment());
            int doctor = reply2.getAuthor().isDoctor();
            AppCompatImageView ivUserBadge = (AppCompatImageView) itemReplyBinding.ivUserBadgeReply;
            // The doctor badge is set for doctors and hidden otherwise. Because rows are recycled,
            // both branches must set visibility.
            if (doctor == 1) {
                ivUserBadge.setVisibility(0);
                this.glideRequests.load(R.drawable.ic_group_601).dontAnimate().into(ivUserBadge);
            } else {
                ivUserBadge.setVisibility(8);
            }
            boolean isBlankImage = StringsKt.isBlank(reply2.getAuthor().getProfileImage());
            Object root = itemReplyBinding.root;
            Object ivUserReply = itemReplyBinding.ivUserReply;
            Object tvUserCommentInitial = itemReplyBinding.tvUserCommentInitial;
            // The initials tint is picked at random on every bind, so the same reply can show a
            // different colour each time its row is rebound.
            if (isBlankImage) {
                MaterialTextView materialTextView2 = (MaterialTextView) tvUserCommentInitial;
                materialTextView2.setText(NumberFormatUtils.getInitials(reply2.getAuthor().getName()));
                materialTextView2.setBackgroundTintList(ContextCompat.getColorStateList(((LinearLayout) root).getContext(),
                        ((Number) CollectionsKt.random(ThemeColors.initialColors, kotlin.random.Random.Default)).intValue()));
                materialTextView2.setVisibility(0);
                ((CircleImageView) ivUserReply).setVisibility(8);
            } else {
                CircleImageView circleImageView = (CircleImageView) ivUserReply;
                circleImageView.setVisibility(0);
                ((MaterialTextView) tvUserCommentInitial).setVisibility(8);
                this.glideRequests.load(reply2.getAuthor().getProfileImage()).placeholder(R.drawable.ic_person_placeholder).into(circleImageView);
            }
            // The avatar frame and name share one listener built with 0. The whole row gets a
            // separate one built with 1.
            ReplyClickListener replyClickListener = new ReplyClickListener(holder, this, 0);
            ((FrameLayout) itemReplyBinding.flUserReply).setOnClickListener(replyClickListener);
            materialTextView.setOnClickListener(replyClickListener);
            TextView tvUserWhen = (MaterialTextView) itemReplyBinding.tvUserWhen;
            View rootView = (LinearLayout) root;
            Context context = rootView.getContext();
            // The relative time comes from Reply.ago, using the row's context.
            tvUserWhen.setText(reply2.ago(context));
            rootView.setOnClickListener(new ReplyClickListener(holder, this, 1));
        }

        /**
         * Holds the row binding so onBindViewHolder can reach its views without looking them up
         * again.
         */
        public final class ReplyViewHolder extends RecyclerView.ViewHolder {
            public final ItemReplyBinding binding;

            public ReplyViewHolder(ItemReplyBinding binding) {
                super((LinearLayout) binding.root);
                this.binding = binding;
            }
        }
    }

    /**
     * As a ListAdapter, its rows come from the list it was last given, and DoctorDiffCallback
     * decides which rows changed between lists.
     */
    public final class DoctorAdapter extends ListAdapter {
        public final Function1<DoctorItem, Unit> onDoctorClick;

        public final class DoctorViewHolder extends RecyclerView.ViewHolder {
            public static final int DEFAULT_FLAG;
            public final ItemDoctorBinding binding;

            static {
                DEFAULT_FLAG = 0;
            }

            public DoctorViewHolder(ItemDoctorBinding binding) {
                super(binding.root);
                this.binding = binding;
            }
        }

        public DoctorAdapter(DoctorMentionedFunction onDoctorClick) {
            super(new DoctorDiffCallback());
            this.onDoctorClick = onDoctorClick;
        }

        /**
         * Gives bind code access to the enclosing activity's Glide requests.
         */
        private CommentRepliesActivity activity() {
            return CommentRepliesActivity.this;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            DoctorViewHolder holder = (DoctorViewHolder) viewHolder;
            Object item = getItem(position);
            DoctorItem doctorItem = (DoctorItem) item;
            ItemDoctorBinding itemDoctorBinding = holder.binding;
            // The row's click handler gets this adapter and the doctor, so a tap can reach
            // onDoctorClick.
            itemDoctorBinding.root.setOnClickListener(new ClickAction(27, this, doctorItem));
            // The doctor is handed to the binding's doctor variable for the row's bound fields.
            // The picture is loaded separately below.
            itemDoctorBinding.setDoctor(doctorItem);
            // The doctor's profile image is cropped to a circle, with a doctor placeholder while
            // it loads.
            activity().getGlideRequests().load(doctorItem.profileImage).circleCrop().placeholder(R.drawable.ic_doctor_placeholder).into(itemDoctorBinding.ivDoctorPic);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row gets its own ItemDoctorBinding, which DoctorViewHolder keeps for binding.
            ItemDoctorBinding binding = ItemDoctorBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new DoctorViewHolder(binding);
        }
    }
}
