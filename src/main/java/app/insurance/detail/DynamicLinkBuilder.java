/*
 * Kotlin lambda that fills a Firebase DynamicLink builder to share a product. It sets the deep
 * link and a domain prefix, attaches the Android, iOS and social preview parameter blocks, then
 * requests a short link. The link, title, description and image URL are fixed when the lambda is
 * built. The activity serves as context for the prefix string and for the completion listener.
 */
package app.insurance.detail;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.listeners.EventRouter;

public final class DynamicLinkBuilder extends Lambda implements Function1 {
    public final Uri link;
    public final InsuranceProductDetailActivity activity;
    public final String title;
    public final String description;
    public final String imageUrl;

    public DynamicLinkBuilder(Uri link, InsuranceProductDetailActivity insuranceProductDetailActivity,
        String title,
        String description, String imageUrl) {
        super(1);
        this.link = link;
        this.activity = insuranceProductDetailActivity;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        // The deep link is the Uri captured at construction, so each builder instance shares
        // exactly one link.
        builder.setLink(this.link);
        Context context = this.activity;
        // The domain prefix comes from a string resource of the activity rather than from a
        // constructor argument.
        builder.setDomainUriPrefix(context.getString(2131951745));
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidLinkParams.ANDROID_PARAMS);
        // The iOS block receives a bundle id string and the shared IosLinkParams lambda, which
        // fills in the remaining iOS fields.
        FirebaseDynamicLinksKt.iosParameters(builder, "YOUR_IOS_BUNDLE_ID", IosLinkParams.IOS_PARAMS);
        // A new SocialMetaTagParams lambda is made on each call so the preview carries this link's
        // title, description and image.
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder,
            new SocialMetaTagParams(this.title, this.description, this.imageUrl));
        // Builds a short link and hands the result to the activity
        builder.buildShortDynamicLink(2).addOnCompleteListener(new EventRouter(context, 14));
        // The short link arrives asynchronously, so invoke returns before the completion listener
        // runs.
        return Unit.INSTANCE;
    }
}
