/*
 * Fills in a Firebase Dynamic Links builder for sharing one timeline post. It sets the target link
 * and the domain prefix from a string resource, then applies the Android, iOS and social meta tag
 * parameters. It starts the short-link build last, with a completion listener built from the host
 * fragment. The social meta tag step writes into the shared description ref.
 */
package app.timeline;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import app.ui.listeners.EventRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DynamicLinkConfigurer extends Lambda<Unit> implements Function1<DynamicLink.Builder, Unit> {

    public final TimelineResponseDataModel $model;
    public final Uri $link;
    /**
     * Ref.ObjectRef is a shared mutable box. SocialMetaTagConfigurer stores the builder's
     * description in it, so whoever created this ref can read that value afterward.
     */
    public final Ref.ObjectRef<String> $descriptionRef;
    public final TimelineFragment this$0;

    public DynamicLinkConfigurer(Uri link, TimelineFragment host, TimelineResponseDataModel model, Ref.ObjectRef<String> descriptionRef) {
        super(1);
        $link = link;
        this$0 = host;
        $model = model;
        $descriptionRef = descriptionRef;
    }

    @Override
    public Unit invoke(DynamicLink.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        builder.setLink($link);
        TimelineFragment host = this$0;
        // The prefix is read from a resource through the fragment, so this must run while the
        // fragment is attached to a context.
        builder.setDomainUriPrefix(host.getString(R.string.dynamic_link));
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidParametersInitializer.DEFAULT);
        FirebaseDynamicLinksKt.iosParameters(builder, "YOUR_IOS_BUNDLE_ID", IosParamsConfigurer.INSTANCE);
        Ref.ObjectRef<String> descriptionRef = $descriptionRef;
        TimelineResponseDataModel model = $model;
        // Every parameter must be on the builder before the build call below, or the short link
        // would be made without it.
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new SocialMetaTagConfigurer(model, descriptionRef, host));
        // The short link is built asynchronously, and the result arrives only in the completion
        // listener.
        builder.buildShortDynamicLink(2).addOnCompleteListener(new EventRouter(host, 16));
        return Unit.INSTANCE;
    }
}
