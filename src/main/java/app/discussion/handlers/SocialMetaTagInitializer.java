/*
 * Fills the social preview of the dynamic link from the activity's postData at the moment the link
 * is built. The title and description fall back to an empty string when the data or field is
 * missing. The image URL is set only when a profile image string exists.
 */
package app.discussion.handlers;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

public final class SocialMetaTagInitializer extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;

    public SocialMetaTagInitializer(CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.activity = commentRepliesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        CommentRepliesActivity commentRepliesActivity = this.activity;
        // When no post detail is stored, postData is null and the preview gets an empty title, an
        // empty description and no image.
        PostDetailResponse.Data data = commentRepliesActivity.postData;
        String title = data != null ? data.getTitle() : null;
        if (title == null) {
            title = "";
        }
        builder.setTitle(title);
        PostDetailResponse.Data data2 = commentRepliesActivity.postData;
        String description = data2 != null ? data2.getDescription() : null;
        if (description == null) {
            description = "";
        }
        builder.setDescription(description);
        PostDetailResponse.Data data3 = commentRepliesActivity.postData;
        String profileImage = data3 != null ? data3.getProfileImage() : null;
        if (profileImage != null) {
            // Uri.parse takes the string as given and does not check it.
            builder.setImageUrl(Uri.parse(profileImage));
        }
        return Unit.INSTANCE;
    }
}
