/*
 * Shows one forum post with its comments and a comment input, and keeps the list in step with
 * every comment action. onCreate binds the layout, reads the post's context from the Intent, wires
 * the adapter and listeners, then calls loadPostDetail. Comment pages arrive through loadReplies,
 * new comments through addComment and edits through editComment, each as a LiveData observed on
 * this activity. The comments list is the very object held as the adapter's items, so a change
 * made through either name is seen by both. Results from child screens are merged in
 * onActivityResult, and the back press returns the post's counts and first comment to the caller.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import androidx.core.net.UriKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.R;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Author;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.models.Tag;
import com.ixrevio.ui.discussionForum.models.addCommentResponse.AddCommentResponse;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostCommentListResponse;
import com.ixrevio.util.ReadMoreTextView;
import com.ixrevio.util.reaction.MyReactButton;

import app.callbacks2.BaseActivity;
import app.callbacks2.ErrorDialogFragment;
import app.ui.callbacks2.ClickDispatcher;
import app.ui.binding.DependencyBinder;
import app.ui.binding.PostCommentBinding;
import app.ui.binding.ProfileItemBinding;
import app.comment.ui.ForumPostRequestsKt;
import kotlin.coroutines.Continuation;
import app.comment.ui.CommentSubmitKt;
import app.ui.callbacks.ClickDispatcher6;
import itemviews.RecyclerViewHolder;
import app.comments.CommentActionEvent;
import app.listeners.ViewClickDispatcher;
import app.comment.doctorTagging.MentionController;
import app.mention.MentionInputController;
import app.comment.doctorTagging.MentionViewModel;
import app.ssl.ApiResult;
import app.discussion.handlers.AuthorClickHandler;
import app.discussion.handlers.CommentItemActionHandler;
import app.discussion.handlers.CommentOptionsSheetOpener;
import app.discussion.handlers.DataClickDispatcher;
import app.discussion.handlers.DynamicLinkBuilder;
import app.discussion.handlers.EditCommentResultHandler;
import app.discussion.handlers.PostCommentReactionCallback;
import app.discussion.handlers.PostDetailActionClickListener;
import app.discussion.handlers.PostDetailInputClickListener;
import app.discussion.handlers.PostDetailInputToggleListener;
import app.discussion.handlers.PostDetailMenuClickListener;
import app.discussion.handlers.PostDetailScrollListener;
import app.discussion.handlers.ReplyAuthorClickHandler;
import app.discussion.handlers.ReplyOptionsSheetOpener;
import kotlin.jvm.functions.Function3;
import app.comments.options.CommentOptionsBottomSheet;
import app.contenttranslation.ContentTranslation;
import app.support.CommonUtilsKt;
import app.support.ItemClickListener;
import app.support.MentionRange;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

/**
 * Holds the screen's state between its asynchronous loads. postId and the group and topic titles
 * come from the launching Intent, and postDetail is an empty placeholder until the post loads. The
 * two request codes tell apart the child screens whose results onActivityResult merges.
 */
public final class PostDetailActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Set once in onCreate after every required view is found; the methods that read views through
     * it need onCreate to have run first.
     */
    public PostCommentBinding binding;
    public CommentOptionsBottomSheet optionsSheet;
    /**
     * Read from the banner_color extra. A value of 0 means no color was given, and onCreate then
     * picks a random group color; this choice is made only when postImage is empty.
     */
    public int bannerColor;
    /**
     * Created in onCreate around the comments list itself, so adapter.items and comments are one
     * list.
     */
    public PostDetailAdapter adapter;
    /**
     * Comment page number; SortChangeListener resets it to 1 when the sort changes.
     */
    public int page;
    /**
     * Cleared by the loadReplies observer on every result; SortChangeListener sets it just before
     * it reloads.
     */
    public boolean isLoading;
    /**
     * 1 when the user follows the group. It is read from ISFOLLOWING and forced to 1 for a fromFcm
     * launch, and it decides whether actionLayout is shown.
     */
    public int isFollowing;
    /**
     * Read from the timeline extra. When it is true, a back press goes to likeButton's click
     * listener instead of finishing with a result.
     */
    public boolean isTimeline;
    /**
     * Pending receiver of a picked image, set by CameraPickCallback or GalleryPickCallback and
     * consumed once in onImageResult.
     */
    public Function1<? super Uri, Unit> imageCallback;
    /**
     * groupTitle, topicTitle, postId and postImage start empty and are filled from Intent extras
     * in onCreate; a missing extra leaves the field empty.
     */
    public String groupTitle = "";
    public String topicTitle = "";
    public String postId = "";
    public String postImage = "";
    /**
     * Both view models are created lazily, on the first getValue, through the producers built in
     * the constructor.
     */
    public final ViewModelLazy postViewModel$delegate;
    public final ViewModelLazy userViewModel$delegate;
    /**
     * Newest first after addComment, which inserts at index 0.
     */
    public final ArrayList<PostComment> comments;
    /**
     * Total count from the latest comment page response; it starts at 1 before any page has
     * loaded.
     */
    public int totalComments;
    /**
     * Empty placeholder until the post loads. onCreate may mark it as joined first, and its data
     * feeds the comment count button, the back-press result and the replies screen.
     */
    public PostDetailResponse postDetail;
    /**
     * Set while a comment is being edited (by the comment options); the send and cancel buttons
     * then act on the edit instead of posting a new comment.
     */
    public MentionInputController stateHolder;
    /**
     * onCommentReplyItem starts CommentRepliesActivity with commentDetailRequestCode, and
     * onActivityResult branches on the two codes.
     */
    public final int commentDetailRequestCode;
    public final int replyRequestCode;
    /**
     * Sort sent with each comment page request. onCreate loads it from AuthPrefs, and the label
     * code recognizes all, relevant and recent.
     */
    public String commentSort;
    /**
     * Sent to the replies screen as postParentAuthorImage.
     */
    public String parentAuthorImage;
    /**
     * Original post text, shown by bindPostBody when no translation is on screen.
     */
    public String postBody;
    public String postedOn;
    /**
     * Translation state of the post body; bindPostBody chooses translated or original text by its
     * showingTranslatedContent flag.
     */
    public final ContentTranslation postContent;

    /**
     * Builds the two ViewModelLazy delegates. Each gets producers for this activity's
     * ViewModelStore, its default factory and its default creation extras. The producers run only
     * when a delegate's getValue is first called, so the constructor itself touches no store.
     */
    public PostDetailActivity() {
        final class PostFactoryProducer extends Lambda implements Function0 {
            PostFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PostDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        PostFactoryProducer postFactoryProducer = new PostFactoryProducer();
        final class PostStoreProducer extends Lambda implements Function0 {
            PostStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PostDetailActivity.this.getViewModelStore();
            }
        }
        final class PostExtrasProducer extends Lambda implements Function0 {
            PostExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PostDetailActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.postViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommentSubmitKt.class),
                new PostStoreProducer(), postFactoryProducer, new PostExtrasProducer());
        final class MentionFactoryProducer extends Lambda implements Function0 {
            MentionFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PostDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        MentionFactoryProducer mentionFactoryProducer = new MentionFactoryProducer();
        final class MentionStoreProducer extends Lambda implements Function0 {
            MentionStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PostDetailActivity.this.getViewModelStore();
            }
        }
        final class MentionExtrasProducer extends Lambda implements Function0 {
            MentionExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PostDetailActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.userViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MentionViewModel.class),
                new MentionStoreProducer(), mentionFactoryProducer, new MentionExtrasProducer());
        this.comments = new ArrayList<>();
        this.totalComments = 1;
        this.postDetail = new PostDetailResponse();
        this.commentDetailRequestCode = 1235;
        this.replyRequestCode = 1225;
        // Same default that onCreate falls back to when the preference is absent.
        this.commentSort = "all";
        this.parentAuthorImage = "";
        this.postBody = "";
        this.postedOn = "";
        this.postContent = new ContentTranslation(null, 3);
    }

    /**
     * A comment reaction's progress (app.consultation.labs.ClickDispatcher): the react button,
     * already showing the new reaction and count, is all that shows while the request runs. No
     * loading dialog opens, as LikeCommentResultHandler closes none.
     */
    public final void showProgress() {
    }

    /**
     * Sends the edited text of commentId and reports back through callback. The text is the
     * trimmed input field, and the mentions are still held by that field. The loading overlay
     * opens here, and EditCommentResultHandler receives the LiveData result while the activity's
     * lifecycle allows.
     */
    public static final void editComment(PostDetailActivity activity, String commentId, String parentId,
            Function1 callback) {
        String text = StringsKt.trim((CharSequence) String.valueOf(activity.binding.mentionEditText.getText())).toString();
        CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
        // This call only forces the lazy view model to be created; the edit itself goes through
        // the static CommentSubmitKt.submitComment.
        activity.getPostViewModel();
        // Arguments go in this order: the comment id, the field's doctor mentions, parentId, and
        // the trimmed text.
        LiveData data = CommentSubmitKt.submitComment(commentId, activity.binding.mentionEditText.getDoctorMentions(),
                parentId, text);
        EditCommentResultHandler handler = new EditCommentResultHandler(activity, callback);
        // FunctionObserver lets the handler function serve as the LiveData observer.
        data.observe(activity, new FunctionObserver(handler));
    }

    /**
     * Opens CommentRepliesActivity for one comment. It passes the comment, its author, the post
     * header as currently shown and the row position. The result comes back to onActivityResult
     * under commentDetailRequestCode, where position locates the row to delete.
     */
    public static final void onCommentReplyItem(int position, PostComment comment, PostDetailActivity activity) {
        Intent intent = new Intent(activity, CommentRepliesActivity.class);
        intent.putExtra("CommentId", comment.getId());
        intent.putExtra("Comment", comment.getComment());
        String countryCode;
        String userName;
        // A doctor with a non-blank country code gets the name, a space, and getCountryFlag's
        // result for that code; anyone else gets the plain name.
        if (comment.getAuthor().isDoctor() == 1 && (countryCode = comment.getAuthor().getCountryCode()) != null
                && !StringsKt.isBlank(countryCode)) {
            String name = comment.getAuthor().getName();
            String authorCountryCode = comment.getAuthor().getCountryCode();
            userName = name + " " + (authorCountryCode != null ? CommonUtilsKt.getCountryFlag(authorCountryCode) : null);
        } else {
            userName = comment.getAuthor().getName();
        }
        intent.putExtra("UserName", userName);
        intent.putExtra("UserImage", comment.getAuthor().getProfileImage());
        intent.putExtra("isDoctor", comment.getAuthor().isDoctor());
        intent.putExtra("authorId", comment.getAuthor().getId());
        String authorCode;
        String authorName;
        // authorName follows the same rule as userName.
        if (comment.getAuthor().isDoctor() == 1 && (authorCode = comment.getAuthor().getCountryCode()) != null
                && !StringsKt.isBlank(authorCode)) {
            String name = comment.getAuthor().getName();
            String authorCountryCode = comment.getAuthor().getCountryCode();
            authorName = name + " " + (authorCountryCode != null ? CommonUtilsKt.getCountryFlag(authorCountryCode) : null);
        } else {
            authorName = comment.getAuthor().getName();
        }
        intent.putExtra("authorName", authorName);
        intent.putExtra("likeCount", comment.getLikesCount());
        intent.putExtra("commentCount", comment.getRepliesCount());
        intent.putExtra("isLiked", comment.isLiked());
        intent.putExtra("isReported", comment.isReported());
        // Join state of the loaded post, or of the placeholder that onCreate may have marked
        // joined if the post has not loaded yet.
        intent.putExtra("ISFOLLOWING", activity.postDetail.getData().isJoin());
        intent.putExtra("topicTitle", activity.topicTitle);
        intent.putExtra("createdAt", comment.getCreatedAt());
        intent.putExtra("editedAt", comment.getEditedAt());
        intent.putParcelableArrayListExtra("tags", comment.getTags());
        intent.putExtra("postParentImage", activity.postImage);
        // These three header values are read from the views, so they carry whatever text is shown
        // at the moment of the tap.
        intent.putExtra("postParentTitle", activity.binding.descriptionText.getText().toString());
        intent.putExtra("postParentAuthor", activity.binding.countText.getText().toString());
        intent.putExtra("postPostedOn", activity.binding.timeText.getText().toString());
        intent.putExtra("postParentAuthorImage", activity.parentAuthorImage);
        intent.putExtra("postId", activity.postId);
        intent.putExtra("userId", activity.getApp().profile.getId());
        intent.putExtra("reaction", comment.getReaction());
        intent.putExtra("groupTitle", activity.groupTitle);
        intent.putExtra("position", position);
        intent.putExtra("authorCountryCode", comment.getAuthor().getCountryCode());
        intent.putExtra("isAuthorVerified", comment.getAuthor().isIxrevioVerified());
        intent.putExtra("authorVerifiedDate", comment.getAuthor().getVerifiedDate());
        activity.startActivityForResult(intent, activity.commentDetailRequestCode);
    }

    /**
     * Posts commentText as a new top-level comment. On success it puts a local copy at the top of
     * the list instead of reloading, and updates the comment count.
     */
    public final void addComment(String commentText) {
        CommonUtilsKt.showActivityLoading(this, null, 0.0F, 3);
        getPostViewModel();
        // A postId or user id that is not numeric is sent as 0.
        Integer postIdValue = StringsKt.toIntOrNull(postId);
        int postIdInt = postIdValue != null ? postIdValue.intValue() : 0;
        Integer userIdValue = StringsKt.toIntOrNull(getApp().getUserId());
        int userIdInt = userIdValue != null ? userIdValue.intValue() : 0;
        // The anonymous id of the profile wins over the user's; "NULL" when posting under the real name.
        String anonymous;
        if (StringsKt.toIntOrNull(getApp().profile.getId()) != null && StringsKt.toIntOrNull(getApp().profile.getId()) > 0) {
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
        // Mentions are captured for the request at send time.
        ArrayList<MentionTagEditText.TempDoc> doctorMentions = binding.mentionEditText.getDoctorMentions();
        // launchAsLiveData wraps the suspending addPostComment call in a LiveData, which
        // AddCommentObserver reads.
        LiveData data = CommonUtilsKt.launchAsLiveData((Function1<Continuation<? super Object>, Object>) continuation ->
                ForumPostRequestsKt.addPostComment(postIdInt, userIdInt, commentText, anonymous, doctorMentions, continuation));
        final class AddCommentObserver extends Lambda implements Function1 {
            AddCommentObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ApiResult result = (ApiResult) obj;
                PostDetailActivity activity = PostDetailActivity.this;
                // The overlay opened at the start of addComment is hidden for every result,
                // whether error or success.
                CommonUtilsKt.hideActivityLoading(activity);
                if (result instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
                } else if (result instanceof ApiResult.Success) {
                    AddCommentResponse response = (AddCommentResponse) ((ApiResult.Success) result).data;
                    // A Success whose body status is not 200 is still treated as a failure, and
                    // the body's message is shown.
                    if (response.getStatus() == 200) {
                        // The local author is the current app user: the id is parsed from
                        // getUserId (0 if it is not numeric), and the name and image come from the
                        // app.
                        PostComment comment = new PostComment();
                        Author author = new Author();
                        Pair pair = null;
                        // Rebuilds the doctor mention tags from the input field. The field still
                        // holds them because it is cleared only further down, and each tag takes
                        // the server's id for the new comment.
                        for (MentionTagEditText.TempDoc doc : activity.binding.mentionEditText.getDoctorMentions()) {
                            int doctorId = doc.doctor.id;
                            MentionRange range = doc.range;
                            int start = range.start;
                            int end = range.end;
                            int id = response.getAddCommentResponseData().getId();
                            // Tag receives, in order, the doctor id, the end offset, 0, the start
                            // offset, the new comment id and the type doctor.
                            Tag tag = new Tag(doctorId, end, 0, start, id, "doctor");
                            comment.getTags().add(tag);
                        }
                        Integer userId = StringsKt.toIntOrNull(activity.getApp().getUserId());
                        author.setId(userId != null ? userId.intValue() : 0);
                        author.setName(activity.getApp().getUserName());
                        author.setProfileImage(activity.getApp().getUserImage());
                        comment.setComment(response.getAddCommentResponseData().getComment());
                        comment.setId(response.getAddCommentResponseData().getId());
                        comment.setAuthor(author);
                        // The server's tags are appended after the locally built mention tags.
                        comment.getTags().addAll(response.getAddCommentResponseData().getTags());
                        Date date = new Date();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        Intrinsics.checkNotNull(timeZone);
                        // Stamped with the current time in UTC. In the pattern, the fraction and
                        // the trailing Z are literal text.
                        comment.setCreatedAt(
                                CommonUtilsKt.formatDateInZone(date, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'", timeZone));
                        // Inserting into comments also inserts into adapter.items, since they are
                        // one list, so notifyItemInserted(0) matches the change. The empty state
                        // is hidden next because a comment now exists.
                        activity.comments.add(0, comment);
                        activity.adapter.notifyItemInserted(0);
                        ((LinearLayout) activity.binding.frameContent.pool).setVisibility(View.GONE);
                        PostDetailResponse.Data postData = activity.postDetail.getData();
                        // The count is raised on postDetail itself, so the count button and the
                        // back-press result agree.
                        postData.setCommentsCount(postData.getCommentsCount() + 1);
                        // The singular string is used only when the count is exactly 1. Going from
                        // 0 to 1 shows total_comment, and going from 1 to 2 shows total_comments.
                        String countText = activity.postDetail.getData().getCommentsCount() != 1
                                ? activity.getString(R.string.total_comments,
                                CommonUtilsKt.formatCompactNumber(Integer.valueOf(activity.postDetail.getData().getCommentsCount())))
                                : activity.getString(R.string.total_comment,
                                CommonUtilsKt.formatCompactNumber(Integer.valueOf(activity.postDetail.getData().getCommentsCount())));
                        activity.binding.showMoreButton.setText(countText);
                        // The field is cleared only after the tag loop above has read its
                        // mentions.
                        activity.binding.mentionEditText.setText("");
                        // When the server asks for a popup, the dialog button goes to labs first,
                        // then consult, then contact. With none of these flags set, pair stays
                        // null.
                        if (response.getAddCommentResponseData().getShowPopup()) {
                            if (response.getAddCommentResponseData().getLabBtn()) {
                                pair = new Pair<>(activity.getString(R.string.labs), new OpenUploadPrescriptionFromPostAction(activity));
                            } else if (response.getAddCommentResponseData().getConsultBtn()) {
                                pair = new Pair<>(activity.getString(R.string.consult), new OpenChooseDoctorAction(activity));
                            } else if (response.getAddCommentResponseData().getContactBtn()) {
                                pair = new Pair<>(activity.getString(R.string.contact), new OpenContactUsAction(activity));
                            }
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            String valueOf = String.valueOf(response.getAddCommentResponseData().getId());
                            String title = activity.getString(R.string.reviewal_title);
                            String message = response.getAddCommentResponseData().getMessage();
                            // The dialog is tagged with the comment id. It shows the response's
                            // top-level message when the comment data's own message is blank.
                            ErrorDialogFragment.ErrorDialogHelper.show(supportFragmentManager, valueOf, title,
                                    StringsKt.isBlank(message) ? response.getMessage() : message, pair);
                        }
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        AddCommentObserver observer = new AddCommentObserver();
        // Observed with this activity as lifecycle owner, so delivery ends when the activity is
        // destroyed.
        data.observe(this, new FunctionObserver(observer));
    }

    /**
     * Requests comment page pageNumber in the current sort and hands its comments to callback. On
     * success, totalComments takes the server's total. An error or a status other than 200 shows a
     * message and never calls callback.
     */
    public final void loadReplies(int pageNumber, Function1<? super List<PostComment>, Unit> callback) {
        getPostViewModel();
        Integer postIdValue = StringsKt.toIntOrNull(postId);
        int postIdInt = postIdValue != null ? postIdValue.intValue() : 0;
        String patientId = getApp().getUserId();
        // Sort and post id are captured now, so a sort change while the request runs does not
        // alter this request.
        String sort = commentSort;
        LiveData data = CommonUtilsKt.launchAsLiveData((Function1<Continuation<? super Object>, Object>) continuation ->
                ForumPostRequestsKt.loadPostComments(postIdInt, pageNumber, patientId, sort, continuation));
        final class CommentsObserver extends Lambda implements Function1 {
            CommentsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ApiResult result = (ApiResult) obj;
                PostDetailActivity activity = PostDetailActivity.this;
                // Cleared before the outcome is checked, so an error or a bad status also ends the
                // loading state.
                activity.isLoading = false;
                if (result instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
                } else if (result instanceof ApiResult.Success) {
                    PostCommentListResponse response = (PostCommentListResponse) ((ApiResult.Success) result).data;
                    if (response.getStatus() == 200) {
                        activity.totalComments = response.getPostCommentListResponseData().getTotal();
                        ArrayList<PostComment> postComments = response.getPostCommentListResponseData().getPostComments();
                        callback.invoke(postComments);
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        CommentsObserver observer = new CommentsObserver();
        data.observe(this, new FunctionObserver(observer));
    }

    /**
     * The first call creates the view model through postViewModel$delegate; later calls return
     * that same instance.
     */
    public final CommentSubmitKt getPostViewModel() {
        return (CommentSubmitKt) this.postViewModel$delegate.getValue();
    }

    /**
     * Shows the loading overlay and requests the post. A post id or user id that is not numeric is
     * sent as 0. PostDetailResponseCollector handles the response.
     */
    public final void loadPostDetail() {
        CommonUtilsKt.showActivityLoading(this, null, 0.0F, 3);
        getPostViewModel();
        Integer postIdValue = StringsKt.toIntOrNull(postId);
        int postIdInt = postIdValue != null ? postIdValue.intValue() : 0;
        Integer userIdValue = StringsKt.toIntOrNull(getApp().getUserId());
        int userIdInt = userIdValue != null ? userIdValue.intValue() : 0;
        LiveData data = CommonUtilsKt.launchAsLiveData((Function1<Continuation<? super Object>, Object>) continuation ->
                ForumPostRequestsKt.loadPostDetail(postIdInt, userIdInt, continuation));
        PostDetailResponseCollector observer = new PostDetailResponseCollector(this);
        data.observe(this, new FunctionObserver(observer));
    }

    /**
     * Shows the post body, translated or original according to postContent, with links that open
     * through LinkClickEvent.open. It also sets the toggle label to offer the other version.
     */
    public final void bindPostBody() {
        ContentTranslation contentTranslation = this.postContent;
        final class LinkClickCallback extends Lambda implements Function1 {
            LinkClickCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                CommentActionEvent.LinkClickEvent linkClick = (CommentActionEvent.LinkClickEvent) obj;
                linkClick.open(PostDetailActivity.this);
                return Unit.INSTANCE;
            }
        }
        SpannableStringBuilder spannableStringBuilderLinkifyText = CommonUtilsKt.linkifyText(
                contentTranslation.showingTranslatedContent ? contentTranslation.translatedContent : postBody, new LinkClickCallback());
        this.binding.headerTitleText.setText(spannableStringBuilderLinkifyText);
        // LinkMovementMethod lets the clickable spans built by linkifyText receive taps.
        this.binding.headerTitleText.setMovementMethod(LinkMovementMethod.getInstance());

        // While the translation shows, the label offers the original; otherwise it offers the
        // translation.
        this.binding.bodyText.setText(contentTranslation.showingTranslatedContent
                ? R.string.view_original_ai_translation
                : R.string.see_ai_translation);
    }

    /**
     * Shares the post through a Firebase Dynamic Link built from the post's web address. The
     * loading overlay opens first, and DynamicLinkBuilder receives the address and this activity.
     */
    public final void sharePost(String postId, String postTitle) {
        String str = this.groupTitle;
        // postId appears in both the path and the query. The title and groupTitle are Uri-encoded,
        // so a title "A & B" becomes "A%20%26%20B" and cannot split the query.
        Uri uri = Uri.parse(new StringBuilder().append("https://www.forum.example/en/discussion-post-details/").append(postId).append("?postId=").append(postId).append("&postTitle=").append(Uri.encode(postTitle)).append("&groupName=")
                .append(Uri.encode(str)).toString());
        CommonUtilsKt.showActivityLoading(this, null, 0.0F, 3);
        FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE),
                new DynamicLinkBuilder(uri, this));
    }

    /**
     * Merges results from child screens. replyRequestCode with RESULT_OK (-1) discards the list
     * and reloads the post. commentDetailRequestCode with RESULT_OK either deletes the row or
     * updates the matching comment in place. Other codes and cancelled results change nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int position = -1;
        if (requestCode == this.replyRequestCode) {
            if (resultCode == -1) {
                // The size is read before clearing, so notifyItemRangeRemoved covers every removed
                // row; the clear also empties comments.
                int size = this.adapter.items.size();
                this.adapter.items.clear();
                this.adapter.notifyItemRangeRemoved(0, size);
                loadPostDetail();
            }
        } else if (requestCode == this.commentDetailRequestCode && resultCode == -1) {
            // Each extra falls back to 0, false, empty text or an empty list when data or that
            // extra is missing.
            int commentId = data != null ? data.getIntExtra("id", 0) : 0;
            if (data != null) {
                position = data.getIntExtra("position", -1);
            }
            // Deletion uses the position that was sent to the replies screen, not a search by id.
            if (data != null ? data.getBooleanExtra("isCommentDeleted", false) : false) {
                this.adapter.items.remove(position);
                this.adapter.notifyItemRemoved(position);
                return;
            }
            int isLiked = data != null ? data.getIntExtra("isLiked", 0) : 0;
            int isReported = data != null ? data.getIntExtra("isReported", 0) : 0;
            int likesCount = data != null ? data.getIntExtra("likesCount", 0) : 0;
            int commentsCount = data != null ? data.getIntExtra("commentsCount", 0) : 0;
            String commentText = data != null ? data.getStringExtra("comment") : null;
            if (commentText == null) {
                commentText = "";
            }
            String editedAt = data != null ? data.getStringExtra("editedAt") : null;
            if (editedAt == null) {
                editedAt = "";
            }
            ArrayList<Tag> tags = data != null ? data.getParcelableArrayListExtra("tags") : null;
            if (tags == null) {
                tags = new ArrayList<>();
            }
            int isReplyAdded = data != null ? data.getIntExtra("isReplyAdded", 0) : 0;
            String replyUserName = data != null ? data.getStringExtra("replyUserName") : null;
            if (replyUserName == null) {
                replyUserName = "";
            }
            String replyUserImage = data != null ? data.getStringExtra("replyUserImage") : null;
            if (replyUserImage == null) {
                replyUserImage = "";
            }
            String replyUserComment = data != null ? data.getStringExtra("replyUserComment") : null;
            if (replyUserComment == null) {
                replyUserComment = "";
            }
            String createdAt = data != null ? data.getStringExtra("createdAt") : null;
            if (createdAt == null) {
                createdAt = "";
            }
            String replyEditedAt = data != null ? data.getStringExtra("replyEditedAt") : null;
            if (replyEditedAt == null) {
                replyEditedAt = "";
            }
            String reactionExtra = data != null ? data.getStringExtra("reaction") : null;
            String reaction = reactionExtra == null ? "" : reactionExtra;
            int replyUserIsDoctor = data != null ? data.getIntExtra("replyUserIsDoctor", 0) : 0;
            int replyUserId = data != null ? data.getIntExtra("replyUserId", 0) : 0;
            int replyIsReported = data != null ? data.getIntExtra("replyIsReported", 0) : 0;
            ArrayList<Tag> replyTags = data != null ? data.getParcelableArrayListExtra("replyTags") : null;
            if (replyTags == null) {
                replyTags = new ArrayList<>();
            }
            // Finds the row by comment id. Only the first match is updated, and then the method
            // returns.
            int size = this.adapter.items.size();
            for (int index = 0; index < size; index++) {
                PostComment postComment = this.adapter.items.get(index);
                if (postComment.getId() == commentId) {
                    postComment.setLiked(isLiked);
                    postComment.setReported(isReported);
                    postComment.setLikesCount(likesCount);
                    postComment.setRepliesCount(commentsCount);
                    postComment.setReaction(reaction);
                    postComment.setComment(commentText);
                    // Clearing the cached parsed text makes onBindViewHolder rebuild it from the
                    // new text and tags.
                    postComment.setParsedComment(null);
                    postComment.setEditedAt(editedAt);
                    postComment.setTags(tags);
                    // A reply added on the other screen goes to the front of replies, where the
                    // row previews replies.get(0).
                    if (isReplyAdded == 1) {
                        Reply reply = new Reply();

                        reply.setComment(replyUserComment);
                        reply.getAuthor().setName(replyUserName);
                        reply.getAuthor().setDoctor(replyUserIsDoctor);
                        reply.getAuthor().setId(replyUserId);
                        reply.getTags().addAll(replyTags);
                        reply.getAuthor().setProfileImage(replyUserImage);
                        reply.setCreatedAt(createdAt);
                        reply.setReported(replyIsReported);
                        reply.setEditedAt(replyEditedAt);

                        postComment.getReplies().add(0, reply);
                    }
                    this.adapter.notifyItemChanged(index);
                    return;
                }
            }
        }
    }

    /**
     * Binds the layout and restores the saved sort. It then installs the back handler, reads the
     * Intent, and wires the list and input before it starts loading the post.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558511, null, false);
        // id always holds the resource id of the view about to be looked up, so the exception
        // below names the first one missing.
        int id = 2131362340;
        boolean bound = false;
        // Resolves every required view of the layout; a missing one aborts with its resource name.
        views:
        {
            MentionTagEditText commentInput = (MentionTagEditText) ViewBindings.findChildViewById(view, R.id.comment_input);
            if (commentInput == null) {
                break views;
            }
            id = 2131362538;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_frame);
            if (contentFrame == null) {
                break views;
            }
            id = 2131362562;
            FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout);
            if (bannerLayout == null) {
                break views;
            }
            id = 2131362648;
            View emptyStateView = ViewBindings.findChildViewById(view, R.id.title_binding);
            if (emptyStateView == null) {
                break views;
            }
            DependencyBinder emptyState = DependencyBinder.bind(emptyStateView);
            id = 2131362788;
            CircleImageView userImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.post_parent_header);
            if (userImage == null) {
                break views;
            }
            id = 2131362679;
            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
            if (backButton == null) {
                break views;
            }
            id = 2131362680;
            AppCompatImageView postImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.parent_post_icon);
            if (postImageView == null) {
                break views;
            }
            id = 2131362797;
            AppCompatImageView attachImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.attach_image);
            if (attachImage == null) {
                break views;
            }
            id = 2131362689;
            AppCompatImageButton shareButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.share_button);
            if (shareButton == null) {
                break views;
            }
            id = 2131362698;
            AppCompatImageButton sendButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.material_text_view_2);
            if (sendButton == null) {
                break views;
            }
            id = 2131362838;
            AppCompatImageView verifiedIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view2_3);
            if (verifiedIcon == null) {
                break views;
            }
            id = 2131362746;
            ShapeableImageView authorImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.author_image);
            if (authorImage == null) {
                break views;
            }
            id = 2131362751;
            AppCompatImageView flagImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view4);
            if (flagImage == null) {
                break views;
            }
            id = 2131362757;
            AppCompatImageView optionsImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.send_button);
            if (optionsImage == null) {
                break views;
            }
            id = 2131362960;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.post_card_binding_view) == null) {
                break views;
            }
            id = 2131362908;
            LinearLayoutCompat followingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.input_bar);
            if (followingLayout == null) {
                break views;
            }
            id = 2131362970;
            LinearLayoutCompat sortLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.sort_layout);
            if (sortLayout == null) {
                break views;
            }
            id = 2131362996;
            LinearLayoutCompat actionsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linear_layout_compat_3);
            if (actionsLayout == null) {
                break views;
            }
            id = 2131363000;
            MaterialButton joinButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.join_button);
            if (joinButton == null) {
                break views;
            }
            id = 2131363167;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
            if (scrollView == null) {
                break views;
            }
            id = 2131363369;
            MyReactButton reactButton = (MyReactButton) ViewBindings.findChildViewById(view, R.id.my_react_button);
            if (reactButton == null) {
                break views;
            }
            id = 2131363430;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.post_detail_view) == null) {
                break views;
            }
            id = 2131363442;
            RecyclerView commentsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.replies_list);
            if (commentsRecycler == null) {
                break views;
            }
            id = 2131363779;
            MaterialTextView translationText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view_3);
            if (translationText == null) {
                break views;
            }
            id = 2131363816;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.post_detail_view_2) == null) {
                break views;
            }
            id = 2131363906;
            MaterialTextView authorNameText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.app_compat_text_view_2);
            if (authorNameText == null) {
                break views;
            }
            id = 2131363907;
            MaterialTextView authorInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_button);
            if (authorInfoText == null) {
                break views;
            }
            id = 2131363908;
            MaterialTextView postSubtitleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view4);
            if (postSubtitleText == null) {
                break views;
            }
            id = 2131363909;
            MaterialButton commentsCountButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.material_button2);
            if (commentsCountButton == null) {
                break views;
            }
            id = 2131363911;
            MaterialTextView postBodyText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.read_more_text_view);
            if (postBodyText == null) {
                break views;
            }
            id = 2131363912;
            ReadMoreTextView postTitleText = (ReadMoreTextView) ViewBindings.findChildViewById(view, R.id.header_item2);
            if (postTitleText == null) {
                break views;
            }
            id = 2131364076;
            MaterialTextView likesText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view5);
            if (likesText == null) {
                break views;
            }
            id = 2131364090;
            MaterialTextView sortText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.sort_text);
            if (sortText == null) {
                break views;
            }
            id = 2131363949;
            AppCompatTextView placeholderText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.app_compat_text_view2);
            if (placeholderText == null) {
                break views;
            }
            id = 2131363957;
            AppCompatTextView breadcrumbText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.share_icon_3);
            if (breadcrumbText == null) {
                break views;
            }
            id = 2131363963;
            MaterialTextView editedText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view7);
            if (editedText == null) {
                break views;
            }
            id = 2131363967;
            MaterialTextView postedOnText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view9);
            if (postedOnText == null) {
                break views;
            }
            id = 2131364151;
            View inputOverlay = ViewBindings.findChildViewById(view, R.id.container_5);
            if (inputOverlay == null) {
                break views;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            // Every view was found, and they go to PostCommentBinding in the order its constructor
            // takes them.
            this.binding = new PostCommentBinding(root, commentInput, contentFrame, bannerLayout, emptyState,
                    userImage, backButton, postImageView, attachImage, shareButton, sendButton, verifiedIcon,
                    authorImage, flagImage, optionsImage, followingLayout, sortLayout, actionsLayout, joinButton,
                    scrollView, reactButton, commentsRecycler, translationText, authorNameText, authorInfoText,
                    postSubtitleText, commentsCountButton, postBodyText, postTitleText, likesText, sortText,
                    placeholderText, breadcrumbText, editedText, postedOnText, inputOverlay);
            setContentView(root);
            bound = true;
        }
        if (!bound) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Mode 0 is MODE_PRIVATE; SortChangeListener writes the same file and key.
        SharedPreferences sharedPreferences = getSharedPreferences("AuthPrefs", 0);
        String string2 = sharedPreferences.getString("default_comment_sort", "all");
        // getString can return null, and null also falls back to all.
        if (string2 == null) {
            string2 = "all";
        }
        this.commentSort = string2;
        // The hashCode switch narrows the value to one candidate, and equals confirms it. Any
        // other value leaves statusText as the layout set it.
        int iHashCode = string2.hashCode();
        if (iHashCode != -934918565) {
            if (iHashCode != -550690147) {
                if (iHashCode == 96673 && string2.equals("all")) {
                    this.binding.statusText.setText(getString(R.string.all));
                }
            } else if (string2.equals("relevant")) {
                this.binding.statusText.setText(getString(R.string.most_relevant));
            }
        } else if (string2.equals("recent")) {
            this.binding.statusText.setText(getString(R.string.most_recent));
        }
        // Replaces the default back behavior for as long as this activity lives.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                PostDetailActivity activity = PostDetailActivity.this;
                // On the timeline, the back press is handed to likeButton's click listener, and no
                // result is set here.
                if (activity.isTimeline) {
                    activity.binding.likeButton.performClick();
                    return;
                }
                // Returns the post's latest like, reaction and comment state so the caller can
                // refresh its own row.
                Intent intent = new Intent();
                intent.putExtra("id", activity.postId);
                intent.putExtra("isLiked", activity.postDetail.getData().isLiked());
                intent.putExtra("likesCount", activity.postDetail.getData().getLikesCount());
                intent.putExtra("commentsCount", activity.postDetail.getData().getCommentsCount());
                intent.putExtra("topicName", activity.postDetail.getData().getTitle());
                intent.putExtra("reaction", activity.postDetail.getData().getReaction());
                // The first listed comment, the newest one after addComment, is sent as the
                // caller's preview. With no comments, those extras are left out.
                if (activity.adapter.items.size() != 0) {
                    PostComment comment = activity.adapter.items.get(0);
                    intent.putExtra("replyUsername", comment.getAuthor().getName());
                    intent.putExtra("replyUserImage", comment.getAuthor().getProfileImage());
                    intent.putExtra("replyUserComment", comment.getComment());
                    intent.putExtra("replyUserIsDoctor", comment.getAuthor().isDoctor());
                    intent.putExtra("replyUserId", comment.getAuthor().getId());
                }
                // RESULT_OK (-1).
                activity.setResult(-1, intent);
                activity.finish();
            }
        });
        ((MaterialTextView) this.binding.frameContent.visiting).setText(getString(R.string.add_start_comment));
        ((LinearLayout) this.binding.frameContent.pool).setVisibility(View.INVISIBLE);
        getIntent().getIntExtra("TopicId", 0);
        Intent intent = getIntent();
        String stringExtra = intent != null ? intent.getStringExtra("groupTitle") : null;
        String str = "";
        // A missing extra becomes an empty string, so later string use needs no null check.
        this.groupTitle = stringExtra == null ? "" : stringExtra;
        Intent intent2 = getIntent();
        String stringExtra2 = intent2 != null ? intent2.getStringExtra("TopicTitle") : null;
        this.topicTitle = stringExtra2 == null ? "" : stringExtra2;
        Intent intent3 = getIntent();
        String stringExtra3 = intent3 != null ? intent3.getStringExtra("PostId") : null;
        this.postId = stringExtra3 == null ? "" : stringExtra3;
        Intent intent4 = getIntent();
        String stringExtra4 = intent4 != null ? intent4.getStringExtra("PostImage") : null;
        this.postImage = stringExtra4 != null ? stringExtra4 : str;
        Intent intent5 = getIntent();
        this.isFollowing = intent5 != null ? intent5.getIntExtra("ISFOLLOWING", 0) : 0;
        Intent intent6 = getIntent();
        this.bannerColor = intent6 != null ? intent6.getIntExtra("banner_color", 0) : 0;
        this.isTimeline = getIntent().getBooleanExtra("timeline", false);
        getIntent().getIntExtra("groupId", -1);
        getIntent().getIntExtra("subForumId", -1);
        // The member and post counts from the Intent are only logged.
        Timber.d("members: " + getIntent().getIntExtra("members", 0));
        Timber.d("posts: " + getIntent().getIntExtra("posts", 0));
        // With no post image, the default trend icon is shown with a banner color. That color is
        // banner_color if it is nonzero, otherwise a random entry of groupColors; with 6 colors,
        // nextInt(6) gives an index from 0 to 5.
        if (this.postImage.length() == 0) {
            getGlideRequests().load(R.drawable.ic_group_trend).placeholder(R.drawable.ic_group_trend).into(this.binding.badgeImage);
            this.binding.likeCountText.setVisibility(View.VISIBLE);
            this.binding.descriptionText.setVisibility(View.GONE);
            int[] intArray = getResources().getIntArray(R.array.groupColors);
            int randomColor = intArray[new Random().nextInt(intArray.length)];
            int bannerColor = this.bannerColor;
            if (bannerColor == 0) {
                this.binding.secondFrame.setBackgroundColor(randomColor);
            } else {
                this.binding.secondFrame.setBackgroundColor(bannerColor);
            }
        } else {
            // With an image, the description shows the group title, and the image loads from
            // postImage with the trend icon as placeholder.
            this.binding.descriptionText.setText(this.groupTitle);
            this.binding.likeCountText.setVisibility(View.GONE);
            getGlideRequests().load(this.postImage).placeholder(R.drawable.ic_group_trend).into(this.binding.badgeImage);
        }
        Intent intent7 = getIntent();
        // A fromFcm launch treats the user as following.
        if (intent7 != null ? intent7.getBooleanExtra("fromFcm", false) : false) {
            this.isFollowing = 1;
        }
        if (this.isFollowing == 1) {
            // Marks the placeholder postDetail as joined before the post loads, so reads such as
            // ISFOLLOWING in onCommentReplyItem already see it.
            this.postDetail.getData().setJoin(1);
        }
        this.binding.likeButton.setOnClickListener(new ViewClickDispatcher(this, 5));
        // Breadcrumb of the two titles, for example "Health / Sleep".
        this.binding.replyCountText.setText(this.groupTitle + " / " + this.topicTitle);
        if (this.isFollowing == 1) {
            this.binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.actionLayout.setVisibility(View.GONE);
        }

        // The input hint embeds the current user's name through the comment_hint format.
        this.binding.mentionEditText.setHint(getString(R.string.comment_hint, getApp().getUserName()));
        getGlideRequests().load(getApp().getUserImage()).placeholder(R.drawable.ic_user_gray).into(this.binding.avatarImage);
        this.binding.replyButton.setOnClickListener(new ClickDispatcher(this, 7));
        this.binding.imageRight.setOnClickListener(new PostDetailMenuClickListener(this, 0));
        this.binding.footerLayout.setOnClickListener(new PostDetailActionClickListener(this, 1));
        ArrayList<PostComment> comments = this.comments;
        // The adapter's callbacks are handler objects bound to this activity's methods by name and
        // JVM signature. For example, onCommentReplyItem takes an int and a PostComment.
        CommentItemActionHandler onCommentReply = new CommentItemActionHandler(2, this, PostDetailActivity.class,
                "onCommentReplyItem",
                "onCommentReplyItem(ILcom/ixrevio/ui/discussionForum/models/postCommentListResponse/PostComment;)V", 0);
        AuthorClickHandler onDoctor = new AuthorClickHandler(1, this, PostDetailActivity.class, "onDoctor",
                "onDoctor(Lcom/ixrevio/ui/discussionForum/models/postCommentListResponse/PostComment;)V", 0, 0);
        ReplyAuthorClickHandler onReplyDoctor = new ReplyAuthorClickHandler(1, this, PostDetailActivity.class,
                "onReplyDoctor",
                "onReplyDoctor(Lcom/ixrevio/ui/discussionForum/models/postCommentListResponse/PostComment;)V", 0, 0);
        Function3 onLike = new app.consultation.labs.ClickDispatcher(3, this, PostDetailActivity.class, "onLike",
                "onLike(ILcom/ixrevio/ui/discussionForum/models/postCommentListResponse/PostComment;Lkotlin/jvm/functions/Function2;)V",
                0, 1);
        DataClickDispatcher onTagClick = new DataClickDispatcher(this);
        CommentOptionsSheetOpener onCommentOptions = new CommentOptionsSheetOpener(2, this, PostDetailActivity.class,
                "showCommentOptions",
                "showCommentOptions(ILcom/ixrevio/ui/discussionForum/models/postCommentListResponse/PostComment;)V", 0);
        ReplyOptionsSheetOpener onReplyOptions = new ReplyOptionsSheetOpener(2, this, PostDetailActivity.class,
                "showCommentReplyOptions",
                "showCommentReplyOptions(ILcom/ixrevio/ui/discussionForum/models/Reply;)V", 0);
        // The adapter receives comments itself rather than another list, which lets addComment and
        // onActivityResult edit the list directly.
        this.adapter = new PostDetailAdapter(comments, onCommentReply, onDoctor, onReplyDoctor, onLike, onTagClick,
                onCommentOptions, onReplyOptions);
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.binding.commentList.setLayoutManager(linearLayoutManager);
        this.binding.commentList.setAdapter(this.adapter);
        // Scroll changes of scrollView are reported to PostDetailScrollListener.
        this.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new PostDetailScrollListener(this));
        // getValue creates the mention view model here, on its first access.
        MentionViewModel mentionViewModel = (MentionViewModel) this.userViewModel$delegate.getValue();
        LayoutInflater layoutInflater = getLayoutInflater();
        MentionTagEditText commentInput = this.binding.mentionEditText;
        // MentionController is given this activity twice, the mention view model, the inflater and
        // the comment input; no field keeps the instance.
        new MentionController(this, this, mentionViewModel, layoutInflater, commentInput);
        // Loading starts only after the adapter and listeners exist.
        loadPostDetail();

        this.binding.iconImage.setOnClickListener(new PostDetailInputClickListener(this, 0));
        this.binding.divider.setOnClickListener(new PostDetailInputToggleListener(this, 0));
        // A comment's edit shows badgeImage as its send icon and hides imageRight (the comment
        // send); the icon hands the edited text to the edit's controller.
        this.binding.badgeImage.setOnClickListener(send -> {
            // When no edit is in progress, stateHolder is null and the tap does nothing.
            if (this.stateHolder != null) this.stateHolder.onSendClick();
        });
    }

    /**
     * Delivers a picked or captured image to the pending imageCallback and then clears it, so one
     * pick reaches its receiver at most once. With no pending callback, the Uri is only logged.
     */
    @Override
    public final void onImageResult(Uri uri) {
        super.onImageResult(uri);
        // UriKt.toFile needs a file-scheme Uri and throws IllegalArgumentException for any other
        // scheme.
        File file = UriKt.toFile(uri);
        Timber.v("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());
        Function1<? super Uri, Unit> function1 = this.imageCallback;
        if (function1 != null) {
            function1.invoke(uri);
        }
        this.imageCallback = null;
    }

    /**
     * Binds each PostComment to a row that shows the comment and, if the comment has replies, a
     * preview of its first reply. The handlers passed in connect row actions back to the activity.
     */
    public final class PostDetailAdapter extends RecyclerView.Adapter {
        public final ArrayList<PostComment> items;
        public final CommentItemActionHandler onCommentReply;
        public final AuthorClickHandler onDoctor;
        public final ReplyAuthorClickHandler onReplyDoctor;
        public final Function3 onLikeClick;
        public final DataClickDispatcher onTagClick;
        public final CommentOptionsSheetOpener onCommentOptions;
        public final ReplyOptionsSheetOpener onReplyOptions;

        public PostDetailAdapter(ArrayList<PostComment> items, CommentItemActionHandler onCommentReply,
                AuthorClickHandler onDoctor, ReplyAuthorClickHandler onReplyDoctor, Function3 onLikeClick,
                DataClickDispatcher onTagClick, CommentOptionsSheetOpener onCommentOptions,
                ReplyOptionsSheetOpener onReplyOptions) {
            this.items = items;
            this.onCommentReply = onCommentReply;
            this.onDoctor = onDoctor;
            this.onReplyDoctor = onReplyDoctor;
            this.onLikeClick = onLikeClick;
            this.onTagClick = onTagClick;
            this.onCommentOptions = onCommentOptions;
            this.onReplyOptions = onReplyOptions;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        /**
         * Full bind of one row, used when no payload narrows the update.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            ArrayList<PostComment> items = this.items;
            PostComment postComment = items.get(position);
            RecyclerViewHolder itemBinding = commentViewHolder.binding;
            View itemRoot = (LinearLayout) itemBinding.root;
            ProfileItemBinding profileItemBinding = (ProfileItemBinding) itemBinding.commentView;
            View threadLine = profileItemBinding.divider;
            itemRoot.setOnClickListener(new ItemClickListener(7, commentViewHolder, this));
            // The thread line shows only when the next comment has the same author. On the last
            // row, get(position + 1) throws, and the catch hides the line: with 3 rows, position 2
            // reads index 3.
            int nextPosition = position + 1;
            try {
                PostComment nextComment = items.get(nextPosition);
                threadLine.setVisibility(postComment.getAuthor().getId() == nextComment.getAuthor().getId() ? 0 : 8);
            } catch (Exception e) {
                threadLine.setVisibility(8);
                e.printStackTrace();
            }
            Timber.d("item: " + postComment);
            // Translated text is shown as it is, without mention spans.
            boolean translated = postComment.getCommentTranslation().showingTranslatedContent;
            DataClickDispatcher onTagClick = this.onTagClick;
            SpannableStringBuilder commentText;
            if (translated) {
                commentText = new SpannableStringBuilder(postComment.getCommentTranslation().translatedContent);
            } else {
                // The parsed text is cached on the comment until something sets it to null, as
                // onActivityResult does after an edit. Without tags, highlightMentions styles the
                // plain text; with tags, applyMentionTags places the tagged spans that go to
                // onTagClick.
                if (postComment.getParsedComment() == null) {
                    postComment.setParsedComment(postComment.getTags().isEmpty()
                            ? CommonUtilsKt.highlightMentions(postComment.getComment())
                            : CommonUtilsKt.applyMentionTags(postComment.getComment(), postComment.getTags(), onTagClick));
                }
                commentText = postComment.getParsedComment();
            }
            String name = postComment.getAuthor().getName();
            String profileImage = postComment.getAuthor().getProfileImage();
            String countryCode = postComment.getAuthor().getCountryCode();
            // A missing country code becomes an empty string before binding.
            String str = countryCode == null ? "" : countryCode;
            boolean isDoctor = postComment.getAuthor().isDoctor() == 1;
            Integer num = postComment.getAuthor().isIxrevioVerified();
            // Verified only when isIxrevioVerified is exactly 1; null counts as not verified.
            boolean isVerified = num != null && num.intValue() == 1;
            // A non-blank editedAt marks the comment as edited.
            boolean isEdited = !StringsKt.isBlank(postComment.getEditedAt());
            View root = (LinearLayout) itemBinding.root;
            Context context = root.getContext();
            // A null parsed text falls back to an empty builder, so the view is never given null.
            CommonUtilsKt.bindCommentView(profileItemBinding, name, profileImage, str, isDoctor, isVerified, isEdited,
                    postComment.ago(context), commentText == null ? new SpannableStringBuilder() : commentText,
                    new ClickViewAction(commentViewHolder), new OnCommentClickAction(commentViewHolder, this),
                    new OnCommentLongClickAction(commentViewHolder, this),
                    new ShowAuthorProfileAction(commentViewHolder, this, PostDetailActivity.this));
            profileItemBinding.reactionsLayout.setVisibility(View.VISIBLE);
            MyReactButton myReactButton = profileItemBinding.reactButton;
            // The reaction popup is turned off for comments; a tap still likes or unlikes.
            myReactButton.reactionPopupEnabled = false;
            // The like and replies buttons both use compact number formatting.
            myReactButton.setText(CommonUtilsKt.formatCompactNumber(Integer.valueOf(postComment.getLikesCount())));
            MaterialButton repliesButton = profileItemBinding.actionButton;
            repliesButton.setText(CommonUtilsKt.formatCompactNumber(Integer.valueOf(postComment.getRepliesCount())));
            boolean noReplies = postComment.getReplies().isEmpty();
            View replyLayout = (LinearLayoutCompat) itemBinding.replyLayout;

            // Only the first reply is previewed, and its parsed text is cached the same way as the
            // comment's.
            if (!noReplies) {
                Reply reply = postComment.getReplies().get(0);
                SpannableStringBuilder replyText;
                if (reply.getCommentTranslation().showingTranslatedContent) {
                    replyText = new SpannableStringBuilder(reply.getCommentTranslation().translatedContent);
                } else {
                    if (reply.getParsedComment() == null) {
                        // Replies always go through applyMentionTags, even with an empty tag list.
                        reply.setParsedComment(CommonUtilsKt.applyMentionTags(reply.getComment(), reply.getTags(), onTagClick));
                    }
                    replyText = reply.getParsedComment();
                }
                ProfileItemBinding replyBinding = (ProfileItemBinding) itemBinding.replyView;
                String name2 = reply.getAuthor().getName();
                String profileImage2 = reply.getAuthor().getProfileImage();
                String countryCode2 = reply.getAuthor().getCountryCode();
                String str2 = countryCode2 == null ? "" : countryCode2;
                boolean isReplyDoctor = reply.getAuthor().isDoctor() == 1;
                Integer num2 = reply.getAuthor().isIxrevioVerified();
                boolean isReplyVerified = num2 != null && num2.intValue() == 1;
                boolean isReplyEdited = !StringsKt.isBlank(reply.getEditedAt());
                Context context2 = root.getContext();
                CommonUtilsKt.bindCommentView(replyBinding, name2, profileImage2, str2, isReplyDoctor, isReplyVerified,
                        isReplyEdited, reply.ago(context2), replyText == null ? new SpannableStringBuilder() : replyText,
                        new ClickHeaderViewAction(commentViewHolder), new OnReplyClickAction(this, commentViewHolder, reply),
                        new OnCommentMenuClickAction(commentViewHolder, this),
                        new ReplyPreviewProfileAction(commentViewHolder, this, PostDetailActivity.this));
                // A reported reply shows the action icon (VISIBLE, 0); others hide it (GONE, 8).
                itemBinding.replyView.actionImage.setVisibility(reply.isReported() == 1 ? 0 : 8);
                replyLayout.setVisibility(0);
            } else {
                replyLayout.setVisibility(8);
            }
            // A no-op listener keeps the initial reaction state from being reported as a change.
            myReactButton.setOnReactionChangeListener(reaction -> { });
            // The reaction is shown only when isLiked is 1; otherwise the button is cleared.
            if (postComment.isLiked() == 1) {
                myReactButton.setCurrentReaction(postComment.getReaction());
            } else {
                myReactButton.clearReaction();
            }
            // The real listener is installed only after the state is set, so only user changes
            // reach PostCommentReactionCallback.
            myReactButton.setOnReactionChangeListener(
                    new PostCommentReactionCallback(commentViewHolder, this, PostDetailActivity.this));
            profileItemBinding.actionImage.setVisibility(postComment.isReported() == 1 ? 0 : 8);
            repliesButton.setOnClickListener(new ClickDispatcher6(commentViewHolder, 11));
        }

        /**
         * Inflates comment_item_binding and checks the four child views a row needs. id tracks the
         * view being checked, so a missing one is named in the exception.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the item layout
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View view = inflater.inflate(R.layout.comment_item_binding, parent, false);

            int id = R.id.commentRepliesIndicator;
            AppCompatImageView commentRepliesIndicator = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.commentRepliesIndicator);
            if (commentRepliesIndicator != null) {
                id = R.id.item;
                View item = ViewBindings.findChildViewById(view, R.id.item);
                if (item != null) {
                    ProfileItemBinding commentBinding = ProfileItemBinding.bind(item);
                    id = R.id.itemReplyView;
                    View itemReplyView = ViewBindings.findChildViewById(view, R.id.itemReplyView);
                    if (itemReplyView != null) {
                        ProfileItemBinding replyBinding = ProfileItemBinding.bind(itemReplyView);
                        id = R.id.replyCard;
                        LinearLayoutCompat replyCard = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.replyCard);
                        if (replyCard != null) {
                            return new CommentViewHolder(new RecyclerViewHolder((LinearLayout) view, commentRepliesIndicator,
                                    commentBinding, replyBinding, replyCard));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        /**
         * With payloads, only the like count is refreshed and the row is not rebound. like and
         * unlike refresh it the same way, and any other first payload leaves the row unchanged.
         * With no payloads, the default implementation runs the full bind.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
            if (payloads.isEmpty()) {
                super.onBindViewHolder(commentViewHolder, position, payloads);
            } else {
                PostComment postComment = this.items.get(position);
                Object obj = payloads.get(0);
                boolean isLike = Intrinsics.areEqual(obj, "like");
                RecyclerViewHolder itemBinding = commentViewHolder.binding;
                if (isLike) {
                    ((ProfileItemBinding) itemBinding.commentView).reactButton
                            .setText(CommonUtilsKt.formatCompactNumber(Integer.valueOf(postComment.getLikesCount())));
                } else if (Intrinsics.areEqual(obj, "unlike")) {
                    ((ProfileItemBinding) itemBinding.commentView).reactButton
                            .setText(CommonUtilsKt.formatCompactNumber(Integer.valueOf(postComment.getLikesCount())));
                }
            }
        }

        /**
         * Holds the row's view bindings, and its item view is the binding's root.
         */
        public final class CommentViewHolder extends RecyclerView.ViewHolder {
            public final RecyclerViewHolder binding;

            public CommentViewHolder(RecyclerViewHolder binding) {
                super((LinearLayout) binding.root);
                this.binding = binding;
            }
        }
    }
}
