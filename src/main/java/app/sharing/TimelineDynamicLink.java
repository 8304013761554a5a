/*
 * Configures a Firebase dynamic link for sharing a timeline item. Given the builder, it sets the
 * target URI, a domain prefix read from a string resource, Android and iOS parameters from shared
 * singleton lambdas, and social preview tags computed by TimelineSocialMetaTags. It then starts a
 * short-link build at once, so running this lambda is what starts the request, and it hands the
 * finished task to CallbackDispatcher2 along with the fragment.
 */
package app.sharing;

import android.net.Uri;
import app.callback.CallbackDispatcher2;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TimelineDynamicLink extends Lambda implements Function1 {

    public final TimelineResponseDataModel model;
    public final TimelineFragment fragment;
    /**
     * Shared mutable box passed on unchanged to TimelineSocialMetaTags, so both lambdas see the
     * same element.
     */
    public final Ref.ObjectRef<String> thumbRef;
    public final Uri uri;

    public TimelineDynamicLink(Uri uri, TimelineFragment timelineFragment, TimelineResponseDataModel timelineResponseDataModel, Ref.ObjectRef<String> valueBox) {
        super(1);
        this.uri = uri;
        this.fragment = timelineFragment;
        this.model = timelineResponseDataModel;
        this.thumbRef = valueBox;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        // The builder is the receiver of the dynamicLink block; a null one throws here before any
        // field is set.
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        builder.setLink(this.uri);
        TimelineFragment timelineFragment = this.fragment;
        String str = timelineFragment.getString(2131951745);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        builder.setDomainUriPrefix(str);
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidParametersInitializer.INSTANCE);
        FirebaseDynamicLinksKt.iosParameters(builder, "YOUR_IOS_BUNDLE_ID", IosParametersInitializer.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new TimelineSocialMetaTags(this.model, this.thumbRef, timelineFragment));
        builder.buildShortDynamicLink(2).addOnCompleteListener(new CallbackDispatcher2(timelineFragment, 16));
        return Unit.INSTANCE;
    }
}
