/*
 * Configures a Firebase dynamic link for sharing a package. It sets the target URI and a domain
 * prefix from a string resource, applies the shared AndroidLinkParams and IosLinkParams instances,
 * and builds the preview with PackageSocialMetaTags from the given title, description and image
 * URL. Running it starts the short-link build immediately, and the finished task goes to an
 * EventRouter built on the activity.
 */
package app.solbetia;

import android.content.Context;
import android.net.Uri;
import app.ui.listeners.EventRouter;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageDynamicLink extends Lambda implements Function1 {
    public final NewPackageDetailActivity activity;
    public final String description;
    public final String imageUrl;
    public final String title;
    public final Uri uri;

    /**
     * The arguments after the activity are the title, description and image URL, in that order;
     * they go straight to PackageSocialMetaTags.
     */
    public PackageDynamicLink(Uri uri, NewPackageDetailActivity newPackageDetailActivity, String str, String str2, String str3) {
        super(1);
        this.uri = uri;
        this.activity = newPackageDetailActivity;
        this.title = str;
        this.description = str2;
        this.imageUrl = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        builder.setLink(this.uri);
        Context context = this.activity;
        String str = context.getString(2131951745);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        builder.setDomainUriPrefix(str);
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidLinkParams.instance);
        FirebaseDynamicLinksKt.iosParameters(builder, "YOUR_IOS_BUNDLE_ID", IosLinkParams.instance);
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new PackageSocialMetaTags(this.title, this.description, this.imageUrl));
        builder.buildShortDynamicLink(2).addOnCompleteListener(new EventRouter(context, 9));
        return Unit.INSTANCE;
    }
}
