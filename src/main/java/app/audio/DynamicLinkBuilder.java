/*
 * Kotlin lambda that fills a Firebase DynamicLink.Builder for the product detail fragment. It sets
 * the deep link and domain prefix, then adds Android, iOS and social-preview parameters through
 * their own lambdas. Last, it requests a short link whose completion goes to a listener bound to
 * the fragment. The fragment is read here and by the social-tag lambda, so when this runs it must
 * be attached and hold its product and binding.
 */
package app.audio;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.R;

import app.labs.ListenerDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DynamicLinkBuilder extends Lambda implements Function1 {
    public final Uri link;
    public final InsuranceProductDetailFragment fragment;

    public DynamicLinkBuilder(Uri uri, InsuranceProductDetailFragment insuranceProductDetailFragment) {
        super(1);
        this.link = uri;
        this.fragment = insuranceProductDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        String str = "$this$dynamicLink";
        Intrinsics.checkNotNullParameter(builder, str);
        // The Uri passed at construction is the target the short link resolves to.
        builder.setLink(this.link);
        InsuranceProductDetailFragment insuranceProductDetailFragment = this.fragment;
        // The prefix comes from the ixrevio_uri string resource, so that value must be a domain
        // set up for dynamic links.
        builder.setDomainUriPrefix(insuranceProductDetailFragment.getString(R.string.ixrevio_uri));
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidLinkParams.INSTANCE);
        // The iOS bundle id is a literal here; the App Store id and minimum version come from
        // IosLinkParams.
        FirebaseDynamicLinksKt.iosParameters(builder, "com.ixrevio.app", IosLinkParams.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new SocialMetaTagParams(insuranceProductDetailFragment));
        // Build the short link and hand the result back to the fragment
        builder.buildShortDynamicLink(2).addOnCompleteListener(new ListenerDispatcher(insuranceProductDetailFragment, 16));
        return Unit.INSTANCE;
    }
}
