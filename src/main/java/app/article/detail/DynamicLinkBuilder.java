/*
 * Fills a Firebase dynamic link builder for sharing an article from the reply screen, then
 * requests a short link. The link target, the domain prefix and the Android, iOS and social
 * preview settings are set first, with the last three delegated to AndroidLinkParams,
 * IosLinkParams and SocialMetaTagConfigurator. The finished short link is handed to a
 * CallbackDispatcher bound to the activity.
 */
package app.article.detail;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.R;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import app.callback.CallbackDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DynamicLinkBuilder extends Lambda implements Function1 {
    public final Uri uri;
    public final ArticleReplyActivity activity;
    /**
     * Shared holder for the preview description, passed on to SocialMetaTagConfigurator, which
     * reads its element when the preview parameters are built.
     */
    public final Ref.ObjectRef<String> description;

    public DynamicLinkBuilder(Uri uri, ArticleReplyActivity articleReplyActivity, Ref.ObjectRef<String> objectRef) {
        super(1);
        this.uri = uri;
        this.activity = articleReplyActivity;
        this.description = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        builder.setLink(this.uri);
        ArticleReplyActivity articleReplyActivity = this.activity;
        builder.setDomainUriPrefix(articleReplyActivity.getString(R.string.firebase_prefix_url));
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidLinkParams.INSTANCE);
        FirebaseDynamicLinksKt.iosParameters(builder, "com.example.app", IosLinkParams.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new SocialMetaTagConfigurator(articleReplyActivity, this.description));
        // This call must come last, because the short-link request is built from whatever the
        // builder holds at this point.
        builder.buildShortDynamicLink(2).addOnCompleteListener(new CallbackDispatcher(articleReplyActivity, 19));
        return Unit.INSTANCE;
    }
}
