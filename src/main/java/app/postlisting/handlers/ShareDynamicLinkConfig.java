/*
 * Builds a short dynamic link for sharing a topic from the post listing. configure sets the deep
 * link and takes the domain prefix from a string resource. It then applies the shared Android and
 * iOS parameter functions and social meta tags built from the topic. Last, it requests the short
 * link asynchronously and delivers completion to a CallbackDispatcher bound to the activity.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import extras.CallbackDispatcher;

public final class ShareDynamicLinkConfig extends Lambda<Unit> implements Function1<DynamicLink.Builder, Unit> {

    public final PostListingActivity activity;
    public final Uri link;

    public ShareDynamicLinkConfig(Uri uri, PostListingActivity postListingActivity) {
        super(1);
        this.link = uri;
        this.activity = postListingActivity;
    }

    @Override
    public Unit invoke(DynamicLink.Builder builder) {
        configure(builder);
        return Unit.INSTANCE;
    }

    public final void configure(DynamicLink.Builder dynamicLink) {
        Intrinsics.checkNotNullParameter(dynamicLink, "$this$dynamicLink");
        dynamicLink.setLink(this.link);
        dynamicLink.setDomainUriPrefix(this.activity.getString(2131951745));
        FirebaseDynamicLinksKt.androidParameters(dynamicLink, AndroidLinkParamsConfig.androidParams);
        FirebaseDynamicLinksKt.iosParameters(dynamicLink, "YOUR_IOS_BUNDLE_ID", IosLinkParamsConfig.iosParams);
        FirebaseDynamicLinksKt.socialMetaTagParameters(dynamicLink, new SocialMetaTagsConfig(this.activity));
        // The short link is not returned from here. The CallbackDispatcher listener receives the
        // completed Task, whether it succeeded or failed.
        dynamicLink.buildShortDynamicLink(2).addOnCompleteListener(new CallbackDispatcher(this.activity, 5));
    }
}
