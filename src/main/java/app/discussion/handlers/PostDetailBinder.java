/*
 * Fills the header of CommentRepliesActivity from a post detail ApiResult. The loading indicator
 * is dismissed first. An error shows its message. A success stores the data in postData, which
 * SocialMetaTagInitializer later reads, then shows the avatar, sets the title and author lines,
 * wires the options button, and shows either initials or the author image. Each access to the
 * activity's screen throws through throwUninitializedPropertyAccessException if the binding is not
 * set.
 */
package app.discussion.handlers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.text.StringUtils;
import app.ui.binding.CommentRepliesBinding;
import app.ui.callbacks.ClickDispatcher5;

import com.ixrevio.R;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

import java.util.List;
import com.bumptech.glide.RequestBuilder;

public final class PostDetailBinder extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;

    public PostDetailBinder(CommentRepliesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object next) {
        ApiResult result = (ApiResult) next;
        CommentRepliesActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).value, false, false);
        } else if (result instanceof ApiResult.Success) {
            PostDetailResponse response = (PostDetailResponse) ((ApiResult.Success) result).value;
            // postData is stored before any view work, so later readers of postData see the new
            // data even if a screen access below throws.
            activity.postData = response.getData();
            // The avatar is driven by the post's profile image and title.
            activity.showAuthorAvatar(response.getData().getProfileImage(), response.getData().getTitle());
            CommentRepliesBinding screen = activity.screen;
            if (screen != null) {
                // The view named authorNameText receives the post title here, while postTitleText
                // below receives the author's name.
                screen.authorNameText.setText(response.getData().getTitle());
                PostDetailResponse.Data data = response.getData();
                CommentRepliesBinding screen2 = activity.screen;
                if (screen2 != null) {
                    // The country flag is appended only for authors with isDoctor equal to 1 whose
                    // country code is non-null and not blank. For example, name "Name" with code
                    // "IN" becomes "Name", a space, then the text countryFlagEmoji returns for
                    // "IN". All other authors show the bare name.
                    screen2.postTitleText.setText((data.getAuthor().isDoctor() != 1 || data.getAuthor().getCountryCode() == null || StringUtils.isBlank(data.getAuthor().getCountryCode())) ? data.getAuthor().getName() : (data.getAuthor().getName() + " " + (data.getAuthor().getCountryCode() != null ? CommonUtilsKt.countryFlagEmoji(data.getAuthor().getCountryCode()) : null)));
                    CommentRepliesBinding screen3 = activity.screen;
                    if (screen3 != null) {
                        // The options listener captures this response's data, so it acts on the
                        // post as loaded by this call.
                        screen3.optionsButton.setOnClickListener(new ClickDispatcher5(7, data, activity));
                        String image = response.getData().getAuthor().getImage();
                        String name = response.getData().getAuthor().getName();
                        // A blank author image shows initials and hides authorImage. A non-blank
                        // image does the reverse, so exactly one of the two views is visible.
                        if (StringUtils.isBlank(image)) {
                            CommentRepliesBinding screen4 = activity.screen;
                            if (screen4 != null) {
                                // The initials are derived from the author's name by getInitials.
                                screen4.authorInitialsText.setText(CommonUtilsKt.getInitials(name));
                                CommentRepliesBinding screen5 = activity.screen;
                                if (screen5 != null) {
                                    // The initials tint is the first of the avatar colours, so
                                    // every author gets the same colour.
                                    screen5.authorInitialsText.setBackgroundTintList(ContextCompat.getColorStateList(activity, ((Number) CollectionsKt.first((List) CommonUtilsKt.getAvatarColors())).intValue()));
                                    CommentRepliesBinding screen6 = activity.screen;
                                    if (screen6 != null) {
                                        screen6.authorInitialsText.setVisibility(0);
                                        CommentRepliesBinding screen7 = activity.screen;
                                        if (screen7 != null) {
                                            screen7.authorImage.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        } else {
                            CommentRepliesBinding screen8 = activity.screen;
                            if (screen8 != null) {
                                screen8.authorImage.setVisibility(0);
                                CommentRepliesBinding screen9 = activity.screen;
                                if (screen9 != null) {
                                    screen9.authorInitialsText.setVisibility(8);
                                    // This request starts from the author image URL and is applied
                                    // to authorImage below.
                                    RequestBuilder imageRequest = activity.getGlideRequests().load(image).placeholder(R.drawable.ic_request_5).dontAnimate().circleCrop();
                                    CommentRepliesBinding screen10 = activity.screen;
                                    if (screen10 != null) {
                                        imageRequest.into(screen10.authorImage);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        }
                        // This second load runs after either branch, so authorImage is requested
                        // from the author image URL whichever branch ran. Its visibility stays as
                        // set above.
                        RequestBuilder avatarRequest = activity.getGlideRequests().load(response.getData().getAuthor().getImage()).placeholder(R.drawable.ic_request_5).dontAnimate().circleCrop();
                        CommentRepliesBinding screen11 = activity.screen;
                        if (screen11 != null) {
                            avatarRequest.into(screen11.authorImage);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
