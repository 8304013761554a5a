/*
 * Fills the social preview of a shared topic link from the activity's topic fields. The title is
 * topicName, and the image is bannerImage parsed as a URI. The description is the topic
 * description followed by a second line that sums up the member and post counts.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.support.CommonUtilsKt;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import java.util.Arrays;

public final class SocialMetaTagsConfig extends Lambda<Unit> implements Function1<DynamicLink.SocialMetaTagParameters.Builder, Unit> {

    public final PostListingActivity activity;

    public SocialMetaTagsConfig(PostListingActivity postListingActivity) {
        super(1);
        this.activity = postListingActivity;
    }

    @Override
    public Unit invoke(DynamicLink.SocialMetaTagParameters.Builder builder) {
        configure(builder);
        return Unit.INSTANCE;
    }

    public final void configure(DynamicLink.SocialMetaTagParameters.Builder socialMetaTagParameters) {
        Intrinsics.checkNotNullParameter(socialMetaTagParameters, "$this$socialMetaTagParameters");
        socialMetaTagParameters.setTitle(this.activity.topicName);
        // The second line reads "( N word, M word )" with compact numbers, using the singular word
        // only when a count is exactly 1. For example, memberCount 1 with totalPosts "5" gives the
        // singular member word and the plural post word. totalPosts must parse as an integer or
        // parseInt throws.
        socialMetaTagParameters.setDescription(this.activity.description + "\n" + String.format("( %s %s, %s %s )", Arrays.copyOf(new Object[]{CommonUtilsKt.formatCompactNumber(this.activity.memberCount), this.activity.memberCount == 1 ? this.activity.getString(2131952320) : this.activity.getString(2131952561), CommonUtilsKt.formatCompactNumber(Integer.parseInt(this.activity.totalPosts)), Intrinsics.areEqual(StringsKt.toIntOrNull(this.activity.totalPosts), 1) ? this.activity.getString(2131952321) : this.activity.getString(2131952911)}, 4)));
        socialMetaTagParameters.setImageUrl(Uri.parse(this.activity.bannerImage));
    }
}
