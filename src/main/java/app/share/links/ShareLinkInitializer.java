/*
 * Fills a dynamic link builder for the topic listing screen: the target URI, a domain prefix from
 * a string resource, Android, iOS and social-preview parameters. It then requests a short link,
 * whose completion is handled by a ListenerDispatcher bound to the activity.
 */
package app.share.links;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.labs.ListenerDispatcher;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.R;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;

public final class ShareLinkInitializer extends Lambda<Unit> implements Function1<DynamicLink.Builder, Unit> {
    public final TopicListingActivity activity;
    public final Uri uri;

    public ShareLinkInitializer(Uri uri, TopicListingActivity topicListingActivity) {
        super(1);
        this.uri = uri;
        this.activity = topicListingActivity;
    }

    @Override
    public final Unit invoke(DynamicLink.Builder builder) {
        DynamicLink.Builder dynamicLink = builder;
        Intrinsics.checkNotNullParameter(dynamicLink, "$this$dynamicLink");
        dynamicLink.setLink(this.uri);
        TopicListingActivity topicListingActivity = this.activity;
        // The prefix is read from resources each time invoke runs, so it follows the activity's
        // current configuration.
        dynamicLink.setDomainUriPrefix(topicListingActivity.getString(R.string.shareable_host_url));
        FirebaseDynamicLinksKt.androidParameters(dynamicLink, AndroidParametersConfigurer.instance);
        FirebaseDynamicLinksKt.iosParameters(dynamicLink, "YOUR_IOS_BUNDLE_ID", IosParamsInitializer.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters(dynamicLink, new SocialMetaTagInitializer(topicListingActivity));
        // The short link is built asynchronously; its result reaches the completion listener, not
        // the Unit this method returns.
        dynamicLink.buildShortDynamicLink(2).addOnCompleteListener(new ListenerDispatcher(topicListingActivity, 5));
        return Unit.INSTANCE;
    }
}
