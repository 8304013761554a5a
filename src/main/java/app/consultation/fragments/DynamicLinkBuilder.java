/*
 * Fills a Firebase DynamicLink builder for sharing a lab. It sets the deep link and a domain
 * prefix read from a string resource, then attaches Android, iOS and social-preview parameters
 * through their initializer lambdas. Finally it requests a short link. The result reaches a
 * CallbackAdapter bound to the fragment only when the request completes.
 */
package app.consultation.fragments;

import app.callback.CallbackAdapter;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DynamicLinkBuilder extends Lambda implements Function1 {
    public final Uri labLink;
    public final LabDetailFragment2 fragment;

    public DynamicLinkBuilder(Uri labLink, LabDetailFragment2 fragment) {
        super(1);
        this.labLink = labLink;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        DynamicLink.Builder builder = (DynamicLink.Builder) o;
        builder.setLink(labLink);
        LabDetailFragment2 fragment = this.fragment;
        builder.setDomainUriPrefix(fragment.getString(2131951745));
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidParamsInitializer.INSTANCE);
        FirebaseDynamicLinksKt.iosParameters(builder, "YOUR_IOS_BUNDLE_ID", IosParamsInitializer.INSTANCE);
        // A new initializer is made per call because it reads the fragment's lab data and
        // on-screen notes at the moment the link is built.
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new SocialMetaTagInitializer(fragment));
        // The request runs asynchronously; this lambda returns Unit at once, and the listener
        // fires later with the outcome.
        builder.buildShortDynamicLink(2).addOnCompleteListener(new CallbackAdapter(fragment, 4));
        return Unit.INSTANCE;
    }
}
