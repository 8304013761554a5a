/*
 * Configures a Firebase Dynamic Link builder for sharing a post. It sets the target link and a
 * domain prefix from a string resource, adds Android and iOS parameters from fixed config objects,
 * and fills social preview tags through SocialMetaTagsInitializer. It then requests a short link,
 * and CallbackListener, bound to the activity, handles the completed task.
 */
package app.discussion.handlers;

import android.net.Uri;

import app.callback.CallbackListener;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.R;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DynamicLinkBuilder extends Lambda implements Function1 {
    public final Uri link;
    public final PostDetailActivity activity;

    public DynamicLinkBuilder(Uri link, PostDetailActivity activity) {
        super(1);
        this.link = link;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object $this$dynamicLink) {
        DynamicLink.Builder $this$invoke = (DynamicLink.Builder) $this$dynamicLink;
        Intrinsics.checkNotNullParameter($this$invoke, "$this$dynamicLink");
        $this$invoke.setLink(this.link);
        PostDetailActivity this$0 = this.activity;
        $this$invoke.setDomainUriPrefix(this$0.getString(R.string.dynamicLinkPrefix));
        FirebaseDynamicLinksKt.androidParameters($this$invoke, AndroidDynamicLinkConfig.INSTANCE);
        FirebaseDynamicLinksKt.iosParameters($this$invoke, "com.example.app", IosDynamicLinkConfig.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters($this$invoke, new SocialMetaTagsInitializer(this$0));
        // The short link is requested last, after every parameter above is set on the builder, and
        // the result is handled asynchronously by the listener.
        $this$invoke.buildShortDynamicLink(2).addOnCompleteListener(new CallbackListener(this$0, 6));
        return Unit.INSTANCE;
    }
}
