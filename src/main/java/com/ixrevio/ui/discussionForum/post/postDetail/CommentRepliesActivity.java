/*
 * Shows one forum comment with its replies and lets the user like, share and reply to it and open
 * option sheets for it. onCreate builds the view binding and copies the comment, its author and
 * the parent post from the launching intent into fields. It then binds the comment header and the
 * parent-post card, requesting the post detail when the title, author or date is missing, and
 * loads page 1 of replies into a ReplyAdapter that holds the same list as `replies`. Network calls
 * are turned into LiveData, observed through LiveDataObserverWrapper and handled by local Lambda
 * classes. Like, count and change-flag fields build up while the screen is open, and onBackPressed
 * returns them as a result only when one of the four change flags is set.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import app.ui.binding.DependencyBinder;
import app.ui.binding.ProfileItemBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Author;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.models.Tag;
import com.ixrevio.ui.discussionForum.models.addReplyToCommentResponse.AddReplyToCommentResponse;
import com.ixrevio.ui.discussionForum.models.commentReplyListResponse.CommentReplyListResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks2.BaseActivity;
import app.callbacks2.ErrorDialogFragment;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks3.CallbackDispatcher;
import app.lab.status.ClickListener;
import app.ui.products.DispatchClickListener;
import app.labs.ClickRouter;
import app.discussion.handlers.ScrollPaginationListener;
import app.discussion.handlers.EditCommentResponseHandler;
import app.discussion.handlers.PostDetailBinder;
import app.discussion.handlers.ReplyItemClickListener;
import app.discussion.handlers.CommentRepliesAuthorClickHandler;
import app.discussion.handlers.DataClickHandler;
import app.discussion.handlers.ReplyOptionsClickListener;
import app.discussion.handlers.CommentRepliesLinkBuilder;
import app.comment.ui.CommentSubmitKt;
import app.comment.ui.ForumPostRequestsKt;
import kotlin.coroutines.Continuation;
import app.contenttranslation.ContentTranslation;
import app.comment.doctorTagging.MentionController;
import app.mention.MentionInputController;
import app.comment.doctorTagging.MentionViewModel;
import app.comments.options.CommentOptionsBottomSheet;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.support.MentionRange;
import app.support.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.binding.CommentRepliesBinding;
import com.ixrevio.R;
import app.ui.binding.ReplyItemBinding;
import app.verification.VerifiedProfileInfo;
import app.verification.VerifiedProfileFragment;
import doctors.Doctor2;
import app.comments.CommentActionEvent;
import logging.Logger2;
import files.FileUtils;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.CollectionsKt;

/**
 * The fields are public. PickGalleryImageAction and TakeCameraImageAction set imageCallback
 * directly, and onBackPressed builds its result from likeCount, commentCount, isLiked, isReported,
 * comment, tags, editedAt, reaction and position.
 */
public final class CommentRepliesActivity extends BaseActivity {
    /**
     * Starts from the "likeCount" extra (default 0) and moves by one per toggleLike. The react
     * button shows it compact-formatted, and onBackPressed returns the raw number as "likesCount".
     */
    public int likeCount;
    /**
     * Starts from the "commentCount" extra and goes up by one per reply that addReply gets
     * accepted with status 200. It is shown in commentCountText and returned as "commentsCount".
     */
    public int commentCount;
    /**
     * 1 means liked. toggleLike treats every other value as not liked and writes back 1 or 0.
     * onCreate shows the stored reaction on the button only when this is 1.
     */
    public int isLiked;
    /**
     * Read from the "isReported" extra; 1 makes the reported badge visible in onCreate, and the
     * value is echoed back unchanged as "isReported".
     */
    public int isReported;
    /**
     * Read from the "ISFOLLOWING" extra; 1 shows the following badge, any other value hides it.
     */
    public int isFollowing;
    /**
     * Set by a successful addReply. It is one of the four flags whose being set makes
     * onBackPressed send a result instead of a plain back.
     */
    public boolean isReplyAdded;
    /**
     * Set to true just before loadReplies starts its request in onCreate, and cleared in
     * loadReplies' result handler on success, error and non-200 status alike.
     */
    public boolean isLoading;
    /**
     * One of the four flags checked by onBackPressed; when set, the updated comment, tags and
     * editedAt are returned to the caller.
     */
    public boolean isCommentEdited;
    /**
     * Pending receiver for a picked or captured image. The gallery and camera actions store it,
     * and onImageResult passes it the Uri once and then clears it.
     */
    public Function1<? super Uri, Unit> imageCallback;
    /**
     * Image of the comment author, from the "UserImage" extra or "" when absent, passed to
     * bindCommentView for the header.
     */
    public String userImage;
    /**
     * 1 when the comment author is a doctor. It sets the doctor flag in the header and picks
     * "doctor" over "patient" as the type of the prefilled mention.
     */
    public int isDoctor;
    public int isAuthorVerified;
    /**
     * Passed with authorName to VerifiedProfileInfo when the verified badge of the header is
     * tapped; "" when the extra is absent.
     */
    public String authorVerifiedDate;
    /**
     * Numeric id of the comment author from the "authorId" extra. It is used as the mention id in
     * the input, in the own-comment check of the options sheet, and as the id of the doctor or
     * patient profile that is opened.
     */
    public int authorId;
    public String authorName;
    /**
     * Server timestamp of the comment in the pattern yyyy-MM-dd'T'HH:mm:ss'.000000Z'. When it is
     * blank, bindCommentHeader shows no time at all.
     */
    public String createdAt;
    /**
     * When non-blank it marks the header as edited and replaces createdAt as the time shown. It is
     * also returned as "editedAt".
     */
    public String editedAt;
    /**
     * Defaults to "unlike" and is then overwritten from the "reaction" extra in onCreate. It is
     * applied to the react button when isLiked is 1 and returned as "reaction".
     */
    public String reaction;
    /**
     * Name shown on the comment being replied to. It fills the replies title, and it prefills the
     * input as a green mention after onCreate and after every accepted reply.
     */
    public String userName;
    /**
     * View binding built once in onCreate. Every access checks it for null and throws Kotlin's
     * uninitialized-property exception naming "screen", so nothing here may run before onCreate
     * has bound the layout.
     */
    public CommentRepliesBinding screen;
    /**
     * Lazily created view model of type CommentSubmitKt, kept in this activity's ViewModelStore;
     * getPostViewModel resolves it.
     */
    public final ViewModelLazy postViewModel$delegate;
    /**
     * Lazily created MentionViewModel, resolved in onCreate and given to MentionController for
     * doctor tagging in the input.
     */
    public final ViewModelLazy repliesViewModel$delegate;
    /**
     * The list object itself is handed to ReplyAdapter as its items. Changes made here, followed
     * by a notify call, are what the RecyclerView shows, and addReply inserts at index 0.
     */
    public final ArrayList<Reply> replies = new ArrayList<>();
    /**
     * Set while a reply is being edited (by the comment options); the send and cancel buttons then
     * act on the edit instead of posting a new reply.
     */
    public MentionInputController imageHelper;
    /**
     * One of the four flags read by onBackPressed to decide whether to return a result.
     */
    public boolean hasRepliesChanged;
    /**
     * Created in onCreate over `replies`. addReply and onBackPressed throw the
     * uninitialized-property exception if they run before that.
     */
    public ReplyAdapter adapter;

    /**
     * Starts at 1 and is overwritten by the total from each page response that loadReplies gets
     * with status 200.
     */
    public int totalReplies = 1;

    /**
     * Reply page counter, set to 1 before the first loadReplies call.
     */
    public int page;
    /**
     * Id of the comment whose replies are shown, from the "CommentId" extra (default 0). It is
     * used to load and add replies, in the options-sheet tag, and returned as "id".
     */
    public int commentId;
    /**
     * Raw comment text. bindCommentHeader renders it with `tags`, and it is returned as "comment".
     */
    public String comment = "";

    /**
     * Mention tags of the comment, replaced in onCreate by the "tags" parcelable list or by an
     * empty list when that extra is missing.
     */
    public ArrayList<Tag> tags = new ArrayList<>();
    /**
     * Replaced in onCreate by the "topicTitle" extra, or by "" when it is absent, so the "this"
     * default survives only until onCreate runs.
     */
    public String topicTitle = "this";
    /**
     * From the "groupTitle" extra; shareDiscussionPost URI-encodes it into the groupName query
     * parameter of the share link.
     */
    public String groupName = "";
    public PostDetailResponse.Data postData;
    /**
     * From the "postId" extra or "". onCreate needs it non-empty to request the post detail, and
     * parses it to an int with 0 as fallback.
     */
    public String postId = "";
    /**
     * From the "userId" extra, falling back to the profile id. It must be non-empty for the
     * post-detail request and is parsed like postId.
     */
    public String userId = "";
    public final String deviceId = "";
    /**
     * Translation state of the comment; while showingTranslatedContent is true the header renders
     * translatedContent instead of the tagged comment text.
     */
    public final ContentTranslation translationState = new ContentTranslation(null, 3);
    public boolean isCommentDeleted;
    /**
     * From the "position" extra, default -1, and returned unchanged so the caller can find the
     * comment it opened.
     */
    public int position = -1;

    /**
     * Both view models are wrapped in ViewModelLazy: nothing is created until the first getValue,
     * which then uses this activity's store, default factory and default creation extras. The
     * string fields get "" (and reaction "unlike") so they are non-null before onCreate copies the
     * intent extras in.
     */
    public CommentRepliesActivity() {
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                return getDefaultViewModelProviderFactory();
            }
        };

        Function0 storeProducer = new Function0() {
            @Override
            public final Object invoke() {
                return getViewModelStore();
            }
        };

        Function0 extrasProducer = new Function0() {
            @Override
            public final Object invoke() {
                return getDefaultViewModelCreationExtras();
            }
        };

        // The store, factory and extras producers are kept as separate lambdas so they are
        // evaluated when the model is first read, not during construction, when the activity is
        // not yet attached.
        this.postViewModel$delegate = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(CommentSubmitKt.class),
                storeProducer,
                factoryProducer,
                extrasProducer
        );
        Function0 factoryProducer2 = new Function0() {
            @Override
            public final Object invoke() {
                return getDefaultViewModelProviderFactory();
            }
        };

        Function0 storeProducer2 = new Function0() {
            @Override
            public final Object invoke() {
                return getViewModelStore();
            }
        };

        Function0 extrasProducer2 = new Function0() {
            @Override
            public final Object invoke() {
                return getDefaultViewModelCreationExtras();
            }
        };

        this.repliesViewModel$delegate = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(MentionViewModel.class),
                storeProducer2,
                factoryProducer2,
                extrasProducer2
        );
        this.userName = "";

        this.userImage = "";

        this.authorVerifiedDate = "";

        this.authorName = "";

        this.createdAt = "";

        this.editedAt = "";

        this.reaction = "unlike";
    }

    /**
     * Submits the text of the input to CommentSubmitKt.submitComment with the given comment id,
     * author name and the doctor mentions of the input, showing the activity loading indicator
     * first. The returned LiveData is observed with this activity as owner, and
     * EditCommentResponseHandler gets the result together with `callback`.
     */
    public static final void submitReply(CommentRepliesActivity activity, String commentId, String authorName, Function1 callback) {
        CommentRepliesBinding commentRepliesBinding = activity.screen;
        if (commentRepliesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        Editable editableText = commentRepliesBinding.commentInput.getText();
        // Whitespace at both ends is cut before sending, so "  thanks  " is submitted as "thanks".
        String trimmed = StringsKt.trim(String.valueOf(editableText)).toString();

        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        activity.getPostViewModel();
        CommentRepliesBinding screen = activity.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        LiveData submitCommentLiveData = CommentSubmitKt.submitComment(
                commentId,
                screen.commentInput.getDoctorMentions(),
                authorName,
                trimmed);

        EditCommentResponseHandler responseHandler = new EditCommentResponseHandler(activity, callback);
        submitCommentLiveData.observe(activity, new LiveDataObserverWrapper(responseHandler));
    }

    /**
     * Builds a web link that carries postId both in the path and as a query parameter, together
     * with the title and the group name, then shows loading and hands the link to Firebase Dynamic
     * Links, with CommentRepliesLinkBuilder configuring the dynamic link.
     */
    public static final void shareDiscussionPost(CommentRepliesActivity activity, String postId, String title) {
        // Uri.encode escapes reserved characters, so a title such as "A & B" becomes "A%20%26%20B"
        // and cannot split the query string.
        String concatenated = new StringBuilder("https://www.forum-app.example/en/discussion-post-details/").append(postId).append("?postId=").append(postId).append("&postTitle=").append(Uri.encode(title)).append("&groupName=").append(Uri.encode(activity.groupName)).toString();

        // title and groupName are URI-encoded, as in PostDetailActivity's share link.
        Uri link = Uri.parse(concatenated);

        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        FirebaseDynamicLinksKt.dynamicLink(
                FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE),
                new CommentRepliesLinkBuilder(link, activity)
        );
    }

    /**
     * Flips the like state and moves the count the same way. For example, isLiked 0 with likeCount
     * 9 becomes isLiked 1 with likeCount 10 and the label "10"; pressing again returns to 0 and 9.
     */
    public static final void toggleLike(CommentRepliesActivity activity) {
        // Any value other than 1, not just 0, counts as not liked here, so it is turned into a
        // like.
        if (activity.isLiked != 1) {
            activity.isLiked = 1;
            int count = activity.likeCount;
            activity.likeCount = count + 1;
        } else {
            activity.isLiked = 0;
            int count = activity.likeCount;
            activity.likeCount = count - 1;
        }

        CommentRepliesBinding commentRepliesBinding = activity.screen;
        if (commentRepliesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // The button label is the compact-formatted count. onBackPressed reports likeCount
        // itself, not this label.
        String likeCountText = CommonUtilsKt.formatCompactNumber(activity.likeCount);
        commentRepliesBinding.reactButton.setText(likeCountText);
    }

    /**
     * Empties the reply input. While a comment is being edited the edit is dropped too: imageHelper
     * reports Clear, which leaves edit mode (EditCommentEventHandler).
     */
    public final void resetCommentInput() {
        MentionInputController controller = this.imageHelper;
        if (controller != null) {
            controller.clearInput();
            return;
        }
        CommentRepliesBinding screen = this.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Without an edit controller the text is cleared directly. Emptying the text also makes
        // the afterTextChanged watcher from onCreate clear the doctor mentions of the input.
        screen.commentInput.setText("");
    }

    /**
     * Shows the stored like count on the reaction button after its reaction changed; the button
     * itself already shows the new reaction's icon and colour.
     */
    public final void updateReactionView() {
        CommentRepliesBinding screen = this.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Only the label changes here; isLiked and likeCount are left as they are.
        screen.reactButton.setText(CommonUtilsKt.formatCompactNumber(Integer.valueOf(this.likeCount)));
    }

    /**
     * Requests page `page` of replies to commentId as the current patient. On status 200 it stores
     * the total and passes the page's replies to `callback`. An error result or any other status
     * shows the message instead, and `callback` is not called in those cases.
     */
    public final void loadReplies(int page, Function1<? super List<Reply>, Unit> callback) {
        CommentSubmitKt viewModel = getPostViewModel();
        int i = this.commentId;
        String userId = this.getApp().getPatientId();
        // The patient id must not be null; a null id throws here, before any request is made.
        Intrinsics.checkNotNullParameter(userId, "patientId");
        // The suspending request runs as LiveData, observed below with this activity as lifecycle
        // owner, so the handler runs only while the activity is at least started and stops once it
        // is destroyed.
        LiveData liveData = CommonUtilsKt.launchAsLiveData((Function1<Continuation<? super Object>, Object>) continuation ->
                ForumPostRequestsKt.loadCommentReplies(i, page, userId, continuation));

        final class ReplyListResultHandler extends Lambda implements Function1 {
            public ReplyListResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                ApiResult result = (ApiResult) value;
                CommentRepliesActivity activity = CommentRepliesActivity.this;
                // Cleared before the result is examined, so a failed or rejected page leaves the
                // screen free to request again.
                activity.isLoading = false;
                if (result instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
                } else if (result instanceof ApiResult.Success) {
                    CommentReplyListResponse response = (CommentReplyListResponse) ((ApiResult.Success) result).data;
                    // A transport success can still carry a non-200 status; that case is shown as
                    // a message and no replies are delivered.
                    if (response.getStatus() == 200) {
                        activity.totalReplies = response.getCommentReplyResponseData().getTotal();
                        ArrayList<Reply> loadedReplies = response.getCommentReplyResponseData().getReplies();
                        callback.invoke(loadedReplies);
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ReplyListResultHandler wrapper = new ReplyListResultHandler();

        liveData.observe(this, new LiveDataObserverWrapper(wrapper));
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return that
     * same instance from the ViewModelStore.
     */
    public final CommentSubmitKt getPostViewModel() {
        return (CommentSubmitKt)this.postViewModel$delegate.getValue();
    }

    /**
     * Fills the parent-post avatar. With a non-empty URL it loads the image into authorAvatar,
     * hides the initials and writes fallbackText into authorNameText. With a null or empty URL it
     * loads the placeholder drawable, shows fallbackText as initials, hides authorNameText and
     * paints avatarBackground with a colour picked at random from an int array resource.
     */
    public final void showAuthorAvatar(String avatarUrl, String fallbackText) {
        if (avatarUrl != null && avatarUrl.length() != 0) {
            CommentRepliesBinding screen = this.screen;
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            screen.authorNameText.setText(fallbackText);

            CommentRepliesBinding screen2 = this.screen;
            if (screen2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            // 8 is View.GONE, so the initials take no space while the real image is shown.
            screen2.initialsText.setVisibility(8);
            RequestBuilder requestBuilder = this.getGlideRequests()
                    .load(avatarUrl)
                    .placeholder(R.drawable.ic_placeholder_request);

            CommentRepliesBinding screen3 = this.screen;
            if (screen3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            requestBuilder.into(screen3.authorAvatar);
        } else {
            RequestBuilder placeholderRequest = this.getGlideRequests()
                    .load(R.drawable.ic_placeholder_request)
                    .placeholder(R.drawable.ic_placeholder_request);

            CommentRepliesBinding screen4 = this.screen;
            if (screen4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            placeholderRequest.into(screen4.authorAvatar);

            CommentRepliesBinding screen5 = this.screen;
            if (screen5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            screen5.initialsText.setText(fallbackText);

            CommentRepliesBinding screen6 = this.screen;
            if (screen6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            // 0 is View.VISIBLE; the initials replace the image in this branch.
            screen6.initialsText.setVisibility(0);

            CommentRepliesBinding screen7 = this.screen;
            if (screen7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            screen7.authorNameText.setVisibility(8);
            int[] colors = this.getResources().getIntArray(2130903049);
            Intrinsics.checkNotNullExpressionValue(colors, "getIntArray(...)");

            // nextInt(colors.length) picks an index from 0 to length-1; with 5 colours, for
            // example, one of indexes 0 to 4.
            int randomColor = colors[(new Random()).nextInt(colors.length)];
            CommentRepliesBinding screen8 = this.screen;
            if (screen8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            screen8.avatarBackground.setBackgroundColor(randomColor);
        }
    }

    /**
     * Posts `comment` as a reply to commentId, with the current patient id, an anonymity value and
     * the doctor mentions of the input. On an accepted reply it builds a local Reply from the
     * user's own data and the server's id, text and tags, puts it at the top of the list, bumps
     * commentCount and prefills the input again. It may also show a popup with one action button.
     */
    public final void addReply(String comment) {
        CommonUtilsKt.showActivityLoading(this, null, 0.0f, 3);

        CommentSubmitKt submitViewModel = getPostViewModel();
        int commentId = this.commentId;
        String patientId = this.getApp().getPatientId();
        Integer parsedId = StringsKt.toIntOrNull(patientId);
        // A patient id that is not numeric, such as "abc", is sent as 0.
        int safeId = (parsedId != null) ? parsedId : 0;

        String anonymousId;
        // Whether or not the profile id parses to a positive number, anonymousId ends up as
        // profile.isAnonymous() when getAnonymous() is 1, and as the literal text "NULL"
        // otherwise.
        if (StringsKt.toIntOrNull(this.getApp().profile.getId()) != null && StringsKt.toIntOrNull(this.getApp().profile.getId()) > 0) {
            if (this.getApp().profile.getAnonymous() == 1) {
                anonymousId = this.getApp().profile.isAnonymous();
            } else {
                anonymousId = "NULL";
            }
        } else if (this.getApp().profile.getAnonymous() == 1) {
            anonymousId = this.getApp().profile.isAnonymous();
        } else {
            anonymousId = "NULL";
        }
        CommentRepliesBinding screen = this.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // The mention list is read when the request is built; the success handler clears it after
        // the response arrives.
        ArrayList<MentionTagEditText.TempDoc> mentions = screen.commentInput.getDoctorMentions();

        LiveData liveData = CommonUtilsKt.launchAsLiveData((Function1<Continuation<? super Object>, Object>) continuation ->
                ForumPostRequestsKt.addCommentReply(commentId, safeId, comment, anonymousId, mentions, continuation));

        // Result handler for addReply. It hides the loading indicator first, so every outcome ends
        // the loading state. Errors and non-200 statuses are shown with showMessage.
        final class AddReplyResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                ApiResult result = (ApiResult) value;
                CommentRepliesActivity activity = CommentRepliesActivity.this;
                CommonUtilsKt.hideActivityLoading(activity);
                if (result instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
                } else if (result instanceof ApiResult.Success) {
                    CommentRepliesBinding binding = activity.screen;
                    Pair popupButton = null;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // Mentions are cleared on every success result, whether or not the status is
                    // 200.
                    binding.commentInput.getDoctorMentions().clear();
                    AddReplyToCommentResponse response = (AddReplyToCommentResponse) ((ApiResult.Success) result).data;
                    if (response.getStatus() == 200) {
                        activity.isReplyAdded = true;
                        Reply reply = new Reply();
                        Author author = new Author();
                        // commentCount counts replies accepted here, and commentCountText shows it
                        // further down.
                        activity.commentCount++;
                        Integer authorIdValue = StringsKt.toIntOrNull(activity.getApp().getPatientId());
                        // The author id is the patient id parsed to an int, with 0 as fallback,
                        // matching the value sent with the request.
                        author.setId(authorIdValue != null ? authorIdValue.intValue() : 0);
                        author.setName(activity.getApp().getUserName());
                        author.setProfileImage(activity.getApp().getUserImage());
                        reply.setComment(response.getAddReplyToCommentResponseData().getComment());
                        reply.setId(response.getAddReplyToCommentResponseData().getId());
                        reply.setAuthor(author);
                        reply.getTags().addAll(response.getAddReplyToCommentResponseData().getTags());
                        Date date = new Date();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        // The time is "now" in UTC, written in the same pattern the server
                        // timestamps use, so it can be parsed and shown as elapsed time like
                        // loaded replies.
                        reply.setCreatedAt(CommonUtilsKt.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'", timeZone));
                        CommentRepliesBinding binding1 = activity.screen;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        ((LinearLayout) binding1.postParentHeader.pool).setVisibility(View.GONE);
                        ArrayList<Reply> replyList = activity.replies;
                        // The new reply goes to index 0, so it shows first and is the reply that
                        // onBackPressed reports to the caller.
                        replyList.add(0, reply);
                        RecyclerView.Adapter replyAdapter = activity.adapter;
                        if (replyAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        replyAdapter.notifyItemInserted(0);
                        RecyclerView.Adapter replyAdapter2 = activity.adapter;
                        if (replyAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Rebinding from position 1 on is needed because each row's divider
                        // depends on the author of the row after it. With 3 older replies the list
                        // size is 4, giving notifyItemRangeChanged(1, 3).
                        replyAdapter2.notifyItemRangeChanged(1, replyList.size() - 1);
                        CommentRepliesBinding binding2 = activity.screen;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        String countText = CommonUtilsKt.formatCompactNumber(activity.commentCount);
                        binding2.commentCountText.setText(countText);
                        CommentRepliesBinding binding3 = activity.screen;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // The input is refilled with the author's name as green text for the next
                        // reply, as onCreate does at start.
                        SpannableStringBuilder prefixedText = CommonUtilsKt.greenForegroundText(activity.userName);
                        binding3.commentInput.setText(prefixedText);
                        CommentRepliesBinding binding4 = activity.screen;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        binding4.commentInput.requestFocus();
                        CommentRepliesBinding binding5 = activity.screen;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // The mention range runs from 0 to name length + 1, so for "Ana" it is (0,
                        // 4), covering the name plus one following character. The type is "doctor"
                        // when isDoctor is 1 and "patient" otherwise.
                        binding5.commentInput.getDoctorMentions()
                                .addAll((Collection) CollectionsKt.listOf(new MentionTagEditText.TempDoc(
                                        new Doctor2(activity.authorId, activity.userName, 252),
                                        new MentionRange(0, activity.userName.length() + 1),
                                        activity.isDoctor == 1 ? "doctor" : "patient", 4)));
                        // The button is chosen in the order lab, consult, contact. If none of the
                        // three flags is set, popupButton stays null and the dialog is shown
                        // without one.
                        if (response.getAddReplyToCommentResponseData().getShowPopup()) {
                            if (response.getAddReplyToCommentResponseData().getLabBtn()) {
                                popupButton = new Pair<>(activity.getString(R.string.popup_button_2), new OpenUploadPrescriptionAction(activity));
                            } else if (response.getAddReplyToCommentResponseData().getConsultBtn()) {
                                popupButton = new Pair<>(activity.getString(R.string.popup_button), new OpenChooseDoctorAction(activity));
                            } else if (response.getAddReplyToCommentResponseData().getContactBtn()) {
                                popupButton = new Pair<>(activity.getString(R.string.fab_anonymous_consultation), new OpenContactUsAction(activity));
                            }
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            // The dialog is tagged with the new reply's id. Its text is the reply
                            // data's message, or the response message when that is null or blank.
                            String replyId = String.valueOf(response.getAddReplyToCommentResponseData().getId());
                            String title = activity.getString(2131952390);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String message = response.getAddReplyToCommentResponseData().getMessage();
                            ErrorDialogFragment.ErrorDialogHelper.show(supportFragmentManager, replyId, title,
                                    (message == null || StringsKt.isBlank(message)) ? response.getMessage() : message, popupButton);
                        }
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                    }
                }
                return Unit.INSTANCE;
            }

            public AddReplyResultHandler() {
                super(1);
            }
        }
        AddReplyResultHandler wrapper = new AddReplyResultHandler();

        liveData.observe(this, new LiveDataObserverWrapper(wrapper));
    }

    /**
     * Renders the header for the comment being replied to. The content is the translated text
     * while a translation is showing, otherwise the comment with its tags made clickable. The time
     * shown is editedAt when non-blank, else createdAt. Three actions are attached: options open a
     * bottom sheet, the author opens a doctor or patient profile, and the badge shows verification
     * details.
     */
    public final void bindCommentHeader() {
        ContentTranslation translation = this.translationState;

        final class DataClickCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                CommentActionEvent event = (CommentActionEvent) value;
                Intrinsics.checkNotNullParameter(event, "dataClick");
                // OpenDialogClick events are handled by the event itself and LinkClickEvent opens
                // its link, both with this activity as context.
                boolean isMention = event instanceof CommentActionEvent.OpenDialogClick;
                CommentRepliesActivity activity = CommentRepliesActivity.this;
                if (isMention) {
                    ((CommentActionEvent.OpenDialogClick) event).handle(activity);
                } else if (event instanceof CommentActionEvent.LinkClickEvent) {
                    ((CommentActionEvent.LinkClickEvent) event).open(activity);
                } else if (event instanceof CommentActionEvent.OpenHashTag) {
                    CommentActionEvent.OpenHashTag hashtagClick = (CommentActionEvent.OpenHashTag) event;
                }
                return Unit.INSTANCE;
            }

            public DataClickCallback() {
                super(1);
            }
        }

        // Tag spans are built from the raw comment each time this runs, so changes to comment or
        // tags show after another call.
        SpannableStringBuilder content = translation.showingTranslatedContent
                ? new SpannableStringBuilder(translation.translatedContent)
                : CommonUtilsKt.applyMentionTags(this.comment, this.tags, new DataClickCallback());
        CommentRepliesBinding screen = this.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        ProfileItemBinding header = screen.headerItem;

        String name = this.userName;
        String imageUrl = this.userImage;
        boolean isDoctor = this.isDoctor == 1;
        boolean isVerified = this.isAuthorVerified == 1;
        // A blank or null editedAt means the header shows no edited mark.
        boolean isEdited = !(this.editedAt == null || StringsKt.isBlank(this.editedAt));

        String timeAgo;
        // A blank createdAt gives an empty time string. Otherwise, with createdAt set and editedAt
        // "", the createdAt value is parsed and shown as time ago.
        if ((this.createdAt == null || StringsKt.isBlank(this.createdAt))) {
            timeAgo = "";
        } else {
            String dateToUse = (this.editedAt == null || StringsKt.isBlank(this.editedAt)) ? this.createdAt : this.editedAt;

            timeAgo = CommonUtilsKt.formatTimeAgo(
                    CommonUtilsKt.parseUtcDate(2, dateToUse, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"),
                    this
            );
        }

        // Opens CommentOptionsBottomSheet with the reply option on and the current translation
        // state, and with CommentOptionHandler receiving the option that is picked.
        final class OptionsAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CommentRepliesActivity activity = CommentRepliesActivity.this;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                String commentIdText = String.valueOf(activity.commentId);
                // The comment is the user's own when the patient id string equals authorId as
                // text; for example "42" and 42 match.
                boolean isOwnComment = Intrinsics.areEqual(activity.getApp().getPatientId(), String.valueOf(activity.authorId));
                boolean showTranslationOption = !LocaleHelper.getLanguage(activity).equals(activity.deviceId);
                boolean showingTranslated = activity.translationState.showingTranslatedContent;
                CommentOptionHandler optionHandler = new CommentOptionHandler(activity);
                CommentOptionsBottomSheet sheet = new CommentOptionsBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_reply", true);
                bundle.putBoolean("is_own_comment", isOwnComment);
                bundle.putInt("share_title", 2131952487);
                bundle.putBoolean("showing_translated_comment", showingTranslated);
                bundle.putBoolean("show_translation_option", showTranslationOption);
                sheet.setArguments(bundle);
                sheet.onOptionClick = optionHandler;
                // The sheet is tagged per comment, for example "comment_option_17" for comment 17.
                sheet.show(supportFragmentManager, "comment_option_".concat(commentIdText));
                return Unit.INSTANCE;
            }

            public OptionsAction() {
                super(0);
            }
        }
        OptionsAction optionsAction = new OptionsAction();

        final class DoctorOpenAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // The Boolean argument picks the doctor detail screen when true and the patient
                // profile when false.
                boolean isDoctorProfile = (Boolean) value;
                CommentRepliesActivity activity = CommentRepliesActivity.this;
                if (isDoctorProfile) {
                    Intent intent = new Intent(activity, DoctorDetailActivity.class);
                    // Only id and name are filled in. Every other doctor field keeps its
                    // default.
                    DoctorsResponse.Paging.DoctorData doctorData = new DoctorsResponse.Paging.DoctorData();
                    doctorData.setId(activity.authorId);
                    doctorData.setName(activity.authorName);
                    intent.putExtra("doctor", doctorData);
                    activity.startActivity(intent);
                } else {
                    String authorIdText = String.valueOf(activity.authorId);
                    Intent intent = activity.getIntent();
                    String authorImage;
                    // The patient profile is opened with the "postParentAuthorImage" extra as its
                    // image, or "" when that extra is missing.
                    if (intent == null || (authorImage = intent.getStringExtra("postParentAuthorImage")) == null) {
                        authorImage = "";
                    }
                    CommonUtilsKt.openPatientProfile(activity, authorIdText, authorImage);
                }
                return Unit.INSTANCE;
            }

            public DoctorOpenAction() {
                super(1);
            }
        }
        DoctorOpenAction doctorOpenAction = new DoctorOpenAction();

        final class VerifiedProfileAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CommentRepliesActivity activity = CommentRepliesActivity.this;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                String profileName;
                // The tag of the dialog is the author name followed by "_verified_profile_info".
                VerifiedProfileInfo info = new VerifiedProfileInfo(profileName = activity.authorName, activity.authorVerifiedDate);
                VerifiedProfileFragment fragment = new VerifiedProfileFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("verified_profile_info", info);
                fragment.setArguments(bundle);
                fragment.show(supportFragmentManager, profileName.concat("_verified_profile_info"));
                return Unit.INSTANCE;
            }

            public VerifiedProfileAction() {
                super(0);
            }
        }
        VerifiedProfileAction verifiedProfileAction = new VerifiedProfileAction();

        // The header of the comment is bound with an empty country code and a no-op action in the
        // slot that rows fill with NoOpAction too.
        CommonUtilsKt.bindCommentView(
                header,
                name,
                imageUrl,
                "",
                isDoctor,
                isVerified,
                isEdited,
                timeAgo,
                content,
                NoOpAction.INSTANCE,
                optionsAction,
                doctorOpenAction,
                verifiedProfileAction
        );
    }

    /**
     * Back press with nothing changed behaves normally. When a reply was added, or the comment was
     * edited, deleted or its replies changed, the current state goes back to the caller with
     * result code -1 (Activity.RESULT_OK) and the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        if (!this.isReplyAdded && !this.isCommentEdited && !this.hasRepliesChanged && !this.isCommentDeleted) {
            super.onBackPressed();
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("id", this.commentId);
            resultIntent.putExtra("isLiked", this.isLiked);
            CommentRepliesBinding screen = this.screen;
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            // The like count is sent from likeCount, since the button label may be in compact
            // form.
            resultIntent.putExtra("likesCount", this.likeCount);
            resultIntent.putExtra("commentsCount", this.commentCount);
            resultIntent.putExtra("comment", this.comment);
            resultIntent.putExtra("tags", this.tags);
            resultIntent.putExtra("isReported", this.isReported);
            resultIntent.putExtra("editedAt", this.editedAt);
            resultIntent.putExtra("isCommentDeleted", this.isCommentDeleted);
            resultIntent.putExtra("position", this.position);
            // The "isReplyAdded" extra says whether the adapter holds any reply, not whether one
            // was added here. For example, deleting a comment that has no replies sends 0.
            boolean isReplyAdded;
            ReplyAdapter replyAdapter = this.adapter;
            if (replyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else if (!replyAdapter.items.isEmpty()) {
                ReplyAdapter adapter = this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The first list item is reported. After addReply this is the newest reply,
                // otherwise it is the first reply loaded from the server.
                Object firstItem = adapter.items.get(0);
                Intrinsics.checkNotNullExpressionValue(firstItem, "get(...)");
                Reply reply = (Reply) firstItem;
                isReplyAdded = true;
                resultIntent.putExtra("replyUserName", reply.getAuthor().getName());
                resultIntent.putExtra("replyUserImage", reply.getAuthor().getProfileImage());
                resultIntent.putExtra("replyUserComment", reply.getComment());
                resultIntent.putExtra("replyUserIsDoctor", reply.getAuthor().isDoctor());
                resultIntent.putExtra("replyUserId", reply.getAuthor().getId());
                resultIntent.putExtra("replyIsReported", reply.isReported());
                resultIntent.putExtra("replyEditedAt", reply.getEditedAt());
                resultIntent.putParcelableArrayListExtra("replyTags", reply.getTags());
                resultIntent.putExtra("createdAt", reply.getCreatedAt());
            } else {
                isReplyAdded = false;
            }
            resultIntent.putExtra("isReplyAdded", isReplyAdded ? 1 : 0);
            resultIntent.putExtra("reaction", this.reaction);
            this.setResult(-1, resultIntent);
            this.finish();
        }
    }

    /**
     * Builds the binding, copies the intent extras into fields and fills the parent-post card,
     * header, badges and input. It then attaches the react listener, adapter, scroll pagination
     * listener and mention controller, and starts loading page 1. bindCommentHeader runs only
     * after comment, tags and the date fields are set, because it reads them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and resolves every required view, failing on the first missing one.
        bind:
        if (this.screen == null) {
            // Inflated with no parent and attach false; setContentView further down attaches the
            // root.
            View view = getLayoutInflater().inflate(2131558450, null, false);

            // `id` always holds the resource id of the view being looked up, so when a lookup
            // returns null the code falls out of the nest and the exception names that view.
            int id = 2131361979;
            if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.comment_replies_view) != null) {
                id = 2131362123;
                TextView vccEnd = (TextView)ViewBindings.findChildViewById(view, R.id.vcc_end);
                if (vccEnd != null) {
                    id = 2131362204;
                    if ((MaterialCardView)ViewBindings.findChildViewById(view, R.id.comment_replies_view_2) != null) {
                        id = 2131362256;
                        View headerItem = ViewBindings.findChildViewById(view, R.id.header_item);
                        if (headerItem != null) {
                            ProfileItemBinding header = ProfileItemBinding.bind(headerItem);
                            id = 2131362260;
                            if ((MaterialCardView)ViewBindings.findChildViewById(view, R.id.comment_replies_view_3) != null) {
                                id = 2131362340;
                                MentionTagEditText commentInput = (MentionTagEditText)ViewBindings.findChildViewById(view, R.id.comment_input);
                                if (commentInput != null) {
                                    id = 2131362545;
                                    FrameLayout errorContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frame_layout_2);
                                    if (errorContainer != null) {
                                        id = 2131362562;
                                        FrameLayout errorText = (FrameLayout)ViewBindings.findChildViewById(view, R.id.constraint_layout);
                                        if (errorText != null) {
                                            id = 2131362648;
                                            View followingBadge = ViewBindings.findChildViewById(view, R.id.title_binding);
                                            if (followingBadge != null) {
                                                DependencyBinder parentPostView = DependencyBinder.bind(followingBadge);
                                                id = 2131362788;
                                                CircleImageView postParentHeader = (CircleImageView)ViewBindings.findChildViewById(view, R.id.post_parent_header);
                                                if (postParentHeader != null) {
                                                    id = 2131362679;
                                                    AppCompatImageButton optionsButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.back_button_2);
                                                    if (optionsButton != null) {
                                                        id = 2131362680;
                                                        AppCompatImageView parentPostIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.parent_post_icon);
                                                        if (parentPostIcon != null) {
                                                            id = 2131362797;
                                                            AppCompatImageView rootView2 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.attach_image);
                                                            if (rootView2 != null) {
                                                                id = 2131362747;
                                                                CircleImageView reportedBadge = (CircleImageView)ViewBindings.findChildViewById(view, R.id.reported_badge);
                                                                if (reportedBadge != null) {
                                                                    id = 2131362751;
                                                                    AppCompatImageView errorImage = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.app_compat_image_view4);
                                                                    if (errorImage != null) {
                                                                        id = 2131362757;
                                                                        AppCompatImageView loading = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.send_button);
                                                                        if (loading != null) {
                                                                            id = 2131362908;
                                                                            LinearLayoutCompat commentInputContainer = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.input_bar);
                                                                            if (commentInputContainer != null) {
                                                                                id = 2131362952;
                                                                                if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.comment_replies_view_4) != null) {
                                                                                    id = 2131363169;
                                                                                    NestedScrollView rootView4 = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.comment_replies_view_5);
                                                                                    if (rootView4 != null) {
                                                                                        id = 2131363369;
                                                                                        MyReactButton textViewEnd = (MyReactButton)ViewBindings.findChildViewById(view, R.id.my_react_button);
                                                                                        if (textViewEnd != null) {
                                                                                            id = 2131363442;
                                                                                            RecyclerView repliesList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.replies_list);
                                                                                            if (repliesList != null) {
                                                                                                id = 2131363758;
                                                                                                if ((MaterialToolbar)ViewBindings.findChildViewById(view, R.id.toolbar_2) != null) {
                                                                                                    id = 2131363906;
                                                                                                    AppCompatTextView root = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.app_compat_text_view_2);
                                                                                                    if (root != null) {
                                                                                                        id = 2131363910;
                                                                                                        MaterialButton commentCountText = (MaterialButton)ViewBindings.findChildViewById(view, R.id.comment_count_text);
                                                                                                        if (commentCountText != null) {
                                                                                                            id = 2131363912;
                                                                                                            AppCompatTextView headerItem2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.header_item2);
                                                                                                            if (headerItem2 != null) {
                                                                                                                id = 2131363949;
                                                                                                                AppCompatTextView videoDuration = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.app_compat_text_view2);
                                                                                                                if (videoDuration != null) {
                                                                                                                    id = 2131363957;
                                                                                                                    AppCompatTextView shareIcon = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.share_icon_3);
                                                                                                                    if (shareIcon != null) {
                                                                                                                        id = 2131363966;
                                                                                                                        MaterialTextView repliesTitleText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.material_text_view8);
                                                                                                                        if (repliesTitleText != null) {
                                                                                                                            id = 2131364151;
                                                                                                                            View container = ViewBindings.findChildViewById(view, R.id.container_5);
                                                                                                                            if (container != null) {
                                                                                                                                // The last three views are looked up in a chain.
                                                                                                                                // Each lookup runs only if the previous view was
                                                                                                                                // found, and the binding is built only when the
                                                                                                                                // final one is found too.
                                                                                                                                id = R.id.reply_edit_layer;
                                                                                                                                View divider = ViewBindings.findChildViewById(view, id);
                                                                                                                                AppCompatImageView badgeImage = null;
                                                                                                                                AppCompatImageView imageRight = null;
                                                                                                                                if (divider != null) {
                                                                                                                                    id = R.id.reply_edit_send;
                                                                                                                                    badgeImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                }
                                                                                                                                if (badgeImage != null) {
                                                                                                                                    id = R.id.reply_edit_clear;
                                                                                                                                    imageRight = ViewBindings.findChildViewById(view, id);
                                                                                                                                }
                                                                                                                                if (imageRight != null) {
                                                                                                                                    CommentRepliesBinding binding = new CommentRepliesBinding(
                                                                                                                                            (RelativeLayout)view,
                                                                                                                                            vccEnd,
                                                                                                                                            header,
                                                                                                                                            commentInput,
                                                                                                                                            errorContainer,
                                                                                                                                            errorText,
                                                                                                                                            parentPostView,
                                                                                                                                            postParentHeader,
                                                                                                                                            optionsButton,
                                                                                                                                            parentPostIcon,
                                                                                                                                            rootView2,
                                                                                                                                            reportedBadge,
                                                                                                                                            errorImage,
                                                                                                                                            loading,
                                                                                                                                            commentInputContainer,
                                                                                                                                            rootView4,
                                                                                                                                            textViewEnd,
                                                                                                                                            repliesList,
                                                                                                                                            root,
                                                                                                                                            commentCountText,
                                                                                                                                            headerItem2,
                                                                                                                                            videoDuration,
                                                                                                                                            shareIcon,
                                                                                                                                            repliesTitleText,
                                                                                                                                            container,
                                                                                                                                            divider,
                                                                                                                                            badgeImage,
                                                                                                                                            imageRight
                                                                                                                                    );

                                                                                                                                    this.screen = binding;
                                                                                                                                    // Leaves the labelled block, skipping the
                                                                                                                                    // missing-view exception below.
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
            // getResourceName gives the full "package:type/name" form of the missing id for the
            // exception message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CommentRepliesBinding commentRepliesBinding = this.screen;
        if (commentRepliesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        this.setContentView(commentRepliesBinding.root);

        commentRepliesBinding = this.screen;
        if (commentRepliesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialTextView)commentRepliesBinding.postParentHeader.visiting).setText(this.getString(R.string.title_text_text));
        commentRepliesBinding = this.screen;
        if (commentRepliesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((AppCompatImageView)commentRepliesBinding.postParentHeader.sortedList).setVisibility(View.INVISIBLE);

        Intent intent = this.getIntent();
        // Missing extras fall back to defaults: 0 for ints, -1 for position and "" for most
        // strings, so later length and isBlank checks work on non-null text.
        this.commentId = intent != null ? intent.getIntExtra("CommentId", 0) : 0;

        Intent intent2 = this.getIntent();
        String comment = intent2 != null ? intent2.getStringExtra("Comment") : null;
        if (comment == null) {
            comment = "";
        }
        this.comment = comment;

        Intent intent3 = this.getIntent();
        String userName = intent3 != null ? intent3.getStringExtra("UserName") : null;
        String name = userName != null ? userName : "";
        this.userName = name;
        Intent intent4 = this.getIntent();
        if (intent4 != null) {
            intent4.getStringExtra("authorCountryCode");
        }

        Intent intent5 = this.getIntent();
        String userImage = intent5 != null ? intent5.getStringExtra("UserImage") : null;
        if (userImage == null) {
            userImage = "";
        }
        this.userImage = userImage;
        Intent intent6 = this.getIntent();
        this.isDoctor = intent6 != null ? intent6.getIntExtra("isDoctor", 0) : 0;
        Intent intent7 = this.getIntent();
        this.isAuthorVerified = intent7 != null ? intent7.getIntExtra("isAuthorVerified", 0) : 0;
        Intent intent8 = this.getIntent();
        String authorVerifiedDate = intent8 != null ? intent8.getStringExtra("authorVerifiedDate") : null;
        this.authorVerifiedDate = authorVerifiedDate != null ? authorVerifiedDate : "";

        Intent intent9 = this.getIntent();
        this.authorId = intent9 != null ? intent9.getIntExtra("authorId", 0) : 0;
        Intent intent10 = this.getIntent();
        String authorName = intent10 != null ? intent10.getStringExtra("authorName") : null;
        this.authorName = authorName != null ? authorName : "";

        Intent intent11 = this.getIntent();
        this.likeCount = intent11 != null ? intent11.getIntExtra("likeCount", 0) : 0;

        Intent intent12 = this.getIntent();
        this.commentCount = intent12 != null ? intent12.getIntExtra("commentCount", 0) : 0;

        Intent intent13 = this.getIntent();
        this.isLiked = intent13 != null ? intent13.getIntExtra("isLiked", 0) : 0;

        Intent intent14 = this.getIntent();
        this.isReported = intent14 != null ? intent14.getIntExtra("isReported", 0) : 0;

        Intent intent15 = this.getIntent();
        this.isFollowing = intent15 != null ? intent15.getIntExtra("ISFOLLOWING", 0) : 0;
        Intent intent16 = this.getIntent();
        String topicTitle = intent16 != null ? intent16.getStringExtra("topicTitle") : null;
        this.topicTitle = topicTitle != null ? topicTitle : "";

        Intent intent17 = this.getIntent();
        String createdAt = intent17 != null ? intent17.getStringExtra("createdAt") : null;
        this.createdAt = createdAt != null ? createdAt : "";

        Intent intent18 = this.getIntent();
        String editedAt = intent18 != null ? intent18.getStringExtra("editedAt") : null;
        this.editedAt = editedAt != null ? editedAt : "";
        Intent intent19 = this.getIntent();
        this.reaction = intent19 != null ? intent19.getStringExtra("reaction") : null;

        Intent intent20 = this.getIntent();
        String groupTitle = intent20 != null ? intent20.getStringExtra("groupTitle") : null;
        this.groupName = groupTitle != null ? groupTitle : "";
        Intent intent21 = this.getIntent();
        this.position = intent21 != null ? intent21.getIntExtra("position", -1) : -1;
        Intent intent22 = this.getIntent();
        String postId = intent22 != null ? intent22.getStringExtra("postId") : null;
        this.postId = postId != null ? postId : "";
        Intent intent23 = this.getIntent();
        String userId = intent23 != null ? intent23.getStringExtra("userId") : null;

        // Without a "userId" extra the logged-in profile id is used for the post-detail request.
        if (userId == null) {
            userId = this.getApp().profile.getId();
        }

        this.userId = userId;
        Intent intent24 = this.getIntent();
        String postImage = intent24 != null ? intent24.getStringExtra("postParentImage") : null;
        if (postImage == null) {
            postImage = "";
        }

        Intent intent25 = this.getIntent();
        String postTitle = intent25 != null ? intent25.getStringExtra("postParentTitle") : null;
        if (postTitle == null) {
            postTitle = "";
        }
        Intent intent26 = this.getIntent();
        String postAuthor = intent26 != null ? intent26.getStringExtra("postParentAuthor") : null;
        if (postAuthor == null) {
            postAuthor = "";
        }
        Intent intent27 = this.getIntent();
        String postPostedOn = intent27 != null ? intent27.getStringExtra("postPostedOn") : null;
        if (postPostedOn == null) {
            postPostedOn = "";
        }
        Intent intent28 = this.getIntent();
        String postParentAuthorImage = intent28 != null ? intent28.getStringExtra("postParentAuthorImage") : null;
        if (postParentAuthorImage == null) {
            postParentAuthorImage = "";
        }
        CommentRepliesBinding commentRepliesBinding1;
        // Post detail is fetched when the title, author or posted-on extra is empty, and only if
        // postId and userId are both non-empty. If either id is empty too, no request is made and
        // the parent-post views keep their layout defaults.
        if (postTitle.length() == 0 || postAuthor.length() == 0 || postPostedOn.length() == 0) {
            if (this.postId.length() > 0 && this.userId.length() > 0) {
                CommonUtilsKt.showActivityLoading(this, null, 0.0f, 3);
                CommentSubmitKt viewModel = getPostViewModel();
                String postIdString = this.postId;
                Integer parsedPostId = StringsKt.toIntOrNull(postIdString);
                // Ids that are not numeric are sent as 0.
                int postIdInt = parsedPostId != null ? parsedPostId.intValue() : 0;

                String userIdString = this.userId;
                Integer parsedUserId = StringsKt.toIntOrNull(userIdString);
                int userIdInt = parsedUserId != null ? parsedUserId.intValue() : 0;

                LiveData taskLiveData = CommonUtilsKt.launchAsLiveData((Function1<Continuation<? super Object>, Object>) continuation ->
                        ForumPostRequestsKt.loadPostDetail(postIdInt, userIdInt, continuation));

                // PostDetailBinder receives the post-detail result and binds it.
                PostDetailBinder binder = new PostDetailBinder(this);
                taskLiveData.observe(this, new LiveDataObserverWrapper(binder));
            }
        } else {
            // With a non-empty postImage, showAuthorAvatar puts postAuthor into authorNameText,
            // and the next steps then overwrite it with postTitle.
            this.showAuthorAvatar(postImage, postAuthor);
            commentRepliesBinding1 = this.screen;
            if (commentRepliesBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            commentRepliesBinding1.authorNameText.setText(postTitle);
            commentRepliesBinding1 = this.screen;
            if (commentRepliesBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            commentRepliesBinding1.postTitleText.setText(postAuthor);
            // A blank parent-author image shows the initials of postAuthor on a randomly chosen
            // avatar colour instead of an image.
            if ((postParentAuthorImage == null || StringsKt.isBlank(postParentAuthorImage))) {
                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                commentRepliesBinding1.authorInitialsText.setText(CommonUtilsKt.getInitials(postAuthor));
                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                Collection<Integer> colorList = CommonUtilsKt.getAvatarColors();
                int colorResId = ((Number) CollectionsKt.random(colorList, kotlin.random.Random.Default)).intValue();

                ColorStateList colorStateList = ContextCompat.getColorStateList(this, colorResId);
                commentRepliesBinding1.authorInitialsText.setBackgroundTintList(colorStateList);
                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                commentRepliesBinding1.authorInitialsText.setVisibility(0);
                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                commentRepliesBinding1.authorImage.setVisibility(8);
            } else {
                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                commentRepliesBinding1.authorImage.setVisibility(0);
                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                commentRepliesBinding1.authorInitialsText.setVisibility(8);
                // The image is circle-cropped and loaded without a fade animation into
                // authorImage.
                RequestBuilder imageRequest = this.getGlideRequests()
                        .load(postParentAuthorImage)
                        .placeholder(2131231607)
                        .dontAnimate()
                        .circleCrop();

                CommentRepliesBinding screen = this.screen;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                imageRequest.into(screen.authorImage);
            }
        }
        commentRepliesBinding1 = this.screen;
        if (commentRepliesBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        int countInt = this.commentCount;
        String formattedCount = CommonUtilsKt.formatCompactNumber(countInt);
        commentRepliesBinding1.commentCountText.setText(formattedCount);
        Intent intent29 = this.getIntent();
        // Tags must be set before bindCommentHeader, which reads them to build the comment spans.
        ArrayList tags = intent29 != null ? intent29.getParcelableArrayListExtra("tags") : null;
        this.tags = tags != null ? tags : new ArrayList();
        this.bindCommentHeader();
        commentRepliesBinding1 = this.screen;
        if (commentRepliesBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        String repliesLabel = this.getString(2131953002, this.userName);
        commentRepliesBinding1.repliesTitleText.setText(repliesLabel);
        commentRepliesBinding1 = this.screen;
        if (commentRepliesBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        commentRepliesBinding1.parentPostView.setVisibility(0);
        commentRepliesBinding1 = this.screen;
        if (commentRepliesBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        ClickListener clickListener = new ClickListener(1, this, postImage);
        commentRepliesBinding1.parentPostView.setOnClickListener(clickListener);
        if (this.isFollowing == 1) {
            commentRepliesBinding1 = this.screen;
            if (commentRepliesBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            commentRepliesBinding1.followingBadge.setVisibility(0);
        } else {
            commentRepliesBinding1 = this.screen;
            if (commentRepliesBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            commentRepliesBinding1.followingBadge.setVisibility(8);
        }
        commentRepliesBinding1 = this.screen;
        if (commentRepliesBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // 1 maps to VISIBLE (0), anything else to GONE (8).
        int reported = this.isReported == 1 ? 0 : 8;
        commentRepliesBinding1.reportedBadge.setVisibility(reported);
        // The current user's own image goes next to the reply input.
        RequestBuilder requestBuilder = this.getGlideRequests()
                .load(this.getApp().getUserImage())
                .placeholder(2131231607);

        CommentRepliesBinding screen = this.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        CircleImageView currentUserAvatar = screen.currentUserAvatar;
        requestBuilder.into(currentUserAvatar);
        CommentRepliesBinding screen2 = this.screen;
        if (screen2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        ClickDispatcher2 dispatcher = new ClickDispatcher2(this, 7);
        screen2.optionsButton.setOnClickListener(dispatcher);
        CommentRepliesBinding screen3 = this.screen;
        if (screen3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        ClickDispatcher3 commentDispatcher = new ClickDispatcher3(this, 14);
        screen3.moreOptionsIcon.setOnClickListener(commentDispatcher);
        CommentRepliesBinding screen4 = this.screen;
        if (screen4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // The input starts prefilled with the author's name in green, and the matching mention is
        // registered next so the reply tags that author.
        String userNameForPrefix = this.userName;
        SpannableStringBuilder prefixedText = CommonUtilsKt.greenForegroundText(userNameForPrefix);
        screen4.commentInput.setText(prefixedText);

        CommentRepliesBinding screen5 = this.screen;
        if (screen5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        Doctor2 doctor = new Doctor2(this.authorId, this.userName, 252);
        // The range covers the name plus one character; for the name "Ana" it is (0, 4).
        MentionRange range = new MentionRange(0, this.userName.length() + 1);
        String mentionType = (this.isDoctor == 1) ? "doctor" : "patient";
        MentionTagEditText.TempDoc tempDoc = new MentionTagEditText.TempDoc(doctor, range, mentionType, 4);
        screen5.commentInput.getDoctorMentions().addAll((Collection) CollectionsKt.listOf(tempDoc));
        CommentRepliesBinding screen6 = this.screen;
        if (screen6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        String userNamePlaceholder = this.getApp().getUserName();
        // The hint includes the current user's name.
        String hint = this.getString(2131951936, new Object[]{userNamePlaceholder});
        screen6.commentInput.setHint(hint);
        CommentRepliesBinding screen7 = this.screen;
        if (screen7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // Once the input is emptied, the stored doctor mentions are dropped so their ranges no
        // longer refer to text that is gone.
        TextWatcher replyMentionWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                if (s == null || s.length() == 0) {
                    CommentRepliesBinding screen = CommentRepliesActivity.this.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }

                    screen.commentInput.getDoctorMentions().clear();
                    CommentRepliesActivity.this.getClass();
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        screen7.commentInput.addTextChangedListener(replyMentionWatcher);
        CommentRepliesBinding screen8 = this.screen;
        if (screen8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // The label is set from likeCount; the reaction popup is turned off for comments.
        MyReactButton reactionButton = screen8.reactButton;
        reactionButton.reactionPopupEnabled = false;
        String likeCountLabel = CommonUtilsKt.formatCompactNumber(Integer.valueOf(this.likeCount));
        reactionButton.setText(likeCountLabel);
        CommentRepliesBinding screen9 = this.screen;
        if (screen9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        MyReactButton reactionButton2 = screen9.reactButton;
        // A no-op listener keeps the initial reaction state from being reported as a change.
        reactionButton2.setOnReactionChangeListener(reaction -> { });

        // The stored reaction is restored only when isLiked is 1; otherwise the button goes back
        // to its default reaction.
        if (this.isLiked == 1) {
            reactionButton2.setCurrentReaction(this.reaction);
        } else {
            reactionButton2.resetToDefaultReaction();
        }
        // This listener is attached after the initial state is set, so only changes made from here
        // on reach CallbackDispatcher.
        reactionButton2.setOnReactionChangeListener(new CallbackDispatcher(this, 4));
        // The adapter shares `replies` and gets the row-click, author and options handlers, each
        // bound to a method of this activity, plus DataClickHandler for tag clicks inside a reply.
        this.adapter = new ReplyAdapter(
                this.replies,
                new ReplyItemClickListener(2, this, CommentRepliesActivity.class, "onCommentReplyItem", "onCommentReplyItem(ILcom/ixrevio/ui/discussionForum/models/Reply;)V", 0),
                new CommentRepliesAuthorClickHandler(1, this, CommentRepliesActivity.class, "onDoctor", "onDoctor(Lcom/ixrevio/ui/discussionForum/models/Reply;)V", 0, 0),
                new DataClickHandler(this),
                new ReplyOptionsClickListener(2, this, CommentRepliesActivity.class, "showCommentReplyOptions", "showCommentReplyOptions(ILcom/ixrevio/ui/discussionForum/models/Reply;)V", 0)
        );

        // A vertical, non-reversed list.
        LinearLayoutManager rootView5 = new LinearLayoutManager(this, 1, false);
        CommentRepliesBinding screen10 = this.screen;
        if (screen10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        screen10.repliesList.setLayoutManager(rootView5);
        CommentRepliesBinding screen11 = this.screen;
        // Both the binding and the adapter must exist here; if either is missing the
        // uninitialized-property exception at the end of the method is thrown.
        if (screen11 != null) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                screen11.repliesList.setAdapter(adapter);
                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The scroll listener goes on the view tree of the replies scroll view and runs on
                // each scroll change within that tree.
                ViewTreeObserver observer = commentRepliesBinding1.repliesScroll.getViewTreeObserver();

                ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
                        new ScrollPaginationListener(this);

                observer.addOnScrollChangedListener(scrollChangedListener);
                MentionViewModel mentionViewModel =
                        (MentionViewModel) this.repliesViewModel$delegate.getValue();

                LayoutInflater inflater = getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");

                CommentRepliesBinding screen12 = this.screen;
                if (screen12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                MentionTagEditText mentionInputView = screen12.commentInput;
                // The controller is built from the mention view model, the inflater and the input
                // view; this activity keeps no reference to it.
                new MentionController(
                        this,
                        this,
                        mentionViewModel,
                        inflater,
                        mentionInputView
                );

                this.page = 1;
                // isLoading is raised before the request and cleared by loadReplies' handler when
                // the result arrives.
                this.isLoading = true;
                // Page 1 results are added to the list through RepliesAppendAndScrollHandler.
                this.loadReplies(1, new RepliesAppendAndScrollHandler(this));
                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                ClickRouter shareOptionHandler = new ClickRouter(this, 9);
                commentRepliesBinding1.shareIcon.setOnClickListener(shareOptionHandler);

                commentRepliesBinding1 = this.screen;
                if (commentRepliesBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                ActionClickListener overlayClickListener = new ActionClickListener(this, 11);
                commentRepliesBinding1.overlayView.setOnClickListener(overlayClickListener);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    /**
     * Logs the size and name of the file behind the Uri, then hands the Uri to the pending image
     * callback. The callback is cleared afterwards, so a later result cannot reach it; with no
     * pending callback the result is only logged.
     */
    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onImageResult(uri);
        File imageFile = FileUtils.getFileFromUri(this, uri);
        Logger2.tree.info("onActivityResult: Crop file size is: " + imageFile.length() + ", " + imageFile.getName());
        Function1<? super Uri, Unit> callback = this.imageCallback;
        if (callback != null) {
            callback.invoke(uri);
        }
        this.imageCallback = null;
    }

    // ReplyAdapter inner class
    public final class ReplyAdapter extends RecyclerView.Adapter {

        /**
         * Called with the position and Reply when a row is clicked, through DispatchClickListener
         * on the row root.
         */
        public final ReplyItemClickListener onReplyClick;
        public final CommentRepliesAuthorClickHandler onDoctorClick;

        /**
         * The same list object as the activity's `replies`, so the activity's inserts show up here
         * after its notify calls.
         */
        public final ArrayList<Reply> items;

        public final ReplyOptionsClickListener onOptionsClick;

        /**
         * Receives clicks on mention tags inside reply text, through applyMentionTags.
         */
        public final DataClickHandler onProfileClick;

        /**
         * Keeps the list and the four handlers; rows are bound from them in onBindViewHolder.
         */
        public ReplyAdapter(
                ArrayList items,
                ReplyItemClickListener onReplyClick,
                CommentRepliesAuthorClickHandler onDoctorClick,
                DataClickHandler onProfileClick,
                ReplyOptionsClickListener onOptionsClick
        ) {
            this.items = items;

            this.onReplyClick = onReplyClick;

            this.onDoctorClick = onDoctorClick;

            this.onProfileClick = onProfileClick;

            this.onOptionsClick = onOptionsClick;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ReplyViewHolder holder = (ReplyViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            ReplyItemBinding binding = holder.binding;

            ArrayList<Reply> replyItems = this.items;
            Object currentItem = replyItems.get(position);
            Intrinsics.checkNotNullExpressionValue(currentItem, "get(...)");
            Reply item = (Reply) currentItem;
            // Replies with tags get clickable spans; replies without tags are wrapped as plain
            // spannable text.
            if (!item.getTags().isEmpty()) {
                item.setParsedComment(
                        CommonUtilsKt.applyMentionTags(
                                item.getComment(),
                                item.getTags(),
                                onProfileClick
                        )
                );
            } else {
                String plainComment = item.getComment();
                Intrinsics.checkNotNullParameter(plainComment, "<this>");
                item.setParsedComment(new SpannableStringBuilder(plainComment));
            }
            Logger2.tree.debug("items is doctor: " + item.getAuthor().isDoctor() + ", name: " + item.getAuthor().getName());
            try {
                // For the last row, position + 1 is past the end and get throws. The catch then
                // hides the divider. For authors [5, 5, 7] the dividers are visible, hidden and
                // hidden.
                Object nextItem = replyItems.get(position + 1);
                Intrinsics.checkNotNullExpressionValue(nextItem, "get(...)");
                Reply nextReply = (Reply) nextItem;
                ((ProfileItemBinding) binding.header).divider.setVisibility(
                        item.getAuthor().getId() == nextReply.getAuthor().getId() ? 0 : 8);
            } catch (Exception exception) {
                ((ProfileItemBinding) binding.header).divider.setVisibility(8);
                exception.printStackTrace();
            }
            SpannableStringBuilder commentContent;
            if (item.getCommentTranslation().showingTranslatedContent) {
                commentContent = new SpannableStringBuilder(item.getCommentTranslation().translatedContent);
            } else {
                commentContent = item.getParsedComment();
            }

            ProfileItemBinding profileBinding = (ProfileItemBinding) binding.header;
            String authorName = item.getAuthor().getName();
            String authorImage = item.getAuthor().getProfileImage();
            String authorCountryCode = item.getAuthor().getCountryCode();
            if (authorCountryCode == null) {
                authorCountryCode = "";
            }

            // A row counts as a doctor only when isDoctor is 1 and isPatient is 0.
            boolean isDoctor = item.getAuthor().isDoctor() == 1 && item.getAuthor().isPatient() == 0;
            Integer ixrevioVerified = item.getAuthor().isIxrevioVerified();
            // A null verified value counts as not verified.
            boolean isVerified = ixrevioVerified != null && ixrevioVerified.intValue() == 1;
            boolean isEdited = !(item.getEditedAt() == null || StringsKt.isBlank(item.getEditedAt()));

            View rootView = binding.getRoot();
            Context context = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String timeAgo = item.ago(context);
            // A null parsed comment is shown as empty text.
            SpannableStringBuilder content = commentContent == null ? new SpannableStringBuilder() : commentContent;

            // The header actions are given the holder and the adapter, so they can find the row's
            // current position and Reply when they run.
            ReplyClickAction replyOptionsAction = new ReplyClickAction(holder, this);

            ReplyToggleCallback onReplyToggleClick = new ReplyToggleCallback(holder, this);

            ShowVerifiedProfileAction showVerifiedProfileAction =
                    new ShowVerifiedProfileAction(this, holder, CommentRepliesActivity.this);

            CommonUtilsKt.bindCommentView(
                    profileBinding,
                    authorName,
                    authorImage,
                    authorCountryCode,
                    isDoctor,
                    isVerified,
                    isEdited,
                    timeAgo,
                    content,
                    NoOpAction.INSTANCE,
                    replyOptionsAction,
                    onReplyToggleClick,
                    showVerifiedProfileAction
            );
            int reportVisibility;
            // 0 is VISIBLE and 8 is GONE.
            if (item.isReported() == 1) {
                reportVisibility = 0;
            } else {
                reportVisibility = 8;
            }

            ((AppCompatImageView) binding.reportIcon).setVisibility(reportVisibility);
            rootView.setOnClickListener(new DispatchClickListener(4, holder, this));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_comment_replies_2, parent, false);
            int id = 2131362256;
            View headerView = ViewBindings.findChildViewById(itemView, R.id.header_item);

            if (headerView != null) {
                ProfileItemBinding header = ProfileItemBinding.bind(headerView);
                AppCompatImageView reportIcon = (AppCompatImageView)ViewBindings.findChildViewById(itemView, R.id.app_compat_image_view4);
                if (reportIcon != null) {
                    // The row root must be a LinearLayoutCompat, as ReplyItemBinding expects.
                    LinearLayoutCompat root = (LinearLayoutCompat)itemView;
                    ReplyItemBinding binding = new ReplyItemBinding(root, header, reportIcon);

                    return new ReplyViewHolder(binding);
                }
                id = 2131362751;
            }

            String missingId = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Nested ViewHolder
        public final class ReplyViewHolder extends RecyclerView.ViewHolder {

            /**
             * The binding kept per row; onBindViewHolder reads its header and report icon.
             */
            public final ReplyItemBinding binding;

            public ReplyViewHolder(ReplyItemBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }
        }
    }

    public static final int NO_VALUE = 0;
}
