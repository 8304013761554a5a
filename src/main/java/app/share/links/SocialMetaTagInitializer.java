/*
 * Builds the social preview of a shared topic group: the group name as title, a description of
 * member and post counts each with a singular or plural label, and the banner image as preview
 * image.
 */
package app.share.links;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.R;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;

import kotlin.text.StringsKt;

import java.util.Arrays;

public final class SocialMetaTagInitializer extends Lambda<Unit> implements Function1<DynamicLink.SocialMetaTagParameters.Builder, Unit> {
    public final TopicListingActivity activity;

    public SocialMetaTagInitializer(TopicListingActivity topicListingActivity) {
        super(1);
        this.activity = topicListingActivity;
    }

    @Override
    public final Unit invoke(DynamicLink.SocialMetaTagParameters.Builder builder) {
        DynamicLink.SocialMetaTagParameters.Builder socialMetaTagParameters = builder;
        Intrinsics.checkNotNullParameter(socialMetaTagParameters, "$this$socialMetaTagParameters");
        TopicListingActivity topicListingActivity = this.activity;
        socialMetaTagParameters.setTitle(topicListingActivity.groupItem.getName());
        // The member count is formatted by formatCompactNumber, and the singular label is used
        // only when the count is exactly 1.
        String formatCompactNumber = CommonUtilsKt.formatCompactNumber(topicListingActivity.groupItem.getMembersCount());
        String string = topicListingActivity.getString(topicListingActivity.groupItem.getMembersCount() == 1 ? R.string.label_member : R.string.label_members);
        // The post count arrives as text; a value that does not parse, such as "abc", becomes null
        // and is then treated as 0, giving the plural label.
        Integer postsCount = StringsKt.toIntOrNull(topicListingActivity.groupItem.getPostsCount());
        String formatCompactNumber2 = CommonUtilsKt.formatCompactNumber(postsCount != null ? postsCount.intValue() : 0);
        String string2 = topicListingActivity.getString((postsCount != null ? postsCount.intValue() : 0) == 1 ? R.string.label_post : R.string.label_posts);
        // Produces "( <members> <label>, <posts> <label> )" from the two formatted counts and
        // labels.
        socialMetaTagParameters.setDescription(String.format("( %s %s, %s %s )", Arrays.copyOf(new Object[]{formatCompactNumber, string, formatCompactNumber2, string2}, 4)));
        // The banner image string is parsed as a Uri without validation.
        socialMetaTagParameters.setImageUrl(Uri.parse(topicListingActivity.groupItem.getBannerImage()));
        return Unit.INSTANCE;
    }
}
