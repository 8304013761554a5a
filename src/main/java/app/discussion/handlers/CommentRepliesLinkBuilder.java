/*
 * Builds and requests a short Firebase dynamic link for a CommentRepliesActivity. invoke runs with
 * a DynamicLink.Builder as receiver and sets the target link and a domain prefix read from the
 * activity's string resources. It then adds Android, iOS and social meta tag parameters through
 * the sibling initializers and hands the short-link result to a DelegatingListener on the
 * activity.
 */
package app.discussion.handlers;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.listeners.DelegatingListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

public final class CommentRepliesLinkBuilder extends Lambda implements Function1 {
    public final Uri link;
    public final CommentRepliesActivity activity;

    public CommentRepliesLinkBuilder(Uri uri, CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.link = uri;
        this.activity = commentRepliesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        builder.setLink(this.link);
        CommentRepliesActivity commentRepliesActivity = this.activity;
        builder.setDomainUriPrefix(commentRepliesActivity.getString(2131951745));
        // The Android and iOS initializers are shared singletons, while the social tag initializer
        // is created per call because it reads this activity.
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidParamsInitializer.INSTANCE);
        FirebaseDynamicLinksKt.iosParameters(builder, "com.example.app", IosParamsInitializer.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new SocialMetaTagInitializer(commentRepliesActivity));
        // Building is asynchronous, so the finished link reaches the activity only through the
        // listener and never through this method's return value.
        builder.buildShortDynamicLink(2).addOnCompleteListener(new DelegatingListener(commentRepliesActivity, 5));
        return Unit.INSTANCE;
    }
}
