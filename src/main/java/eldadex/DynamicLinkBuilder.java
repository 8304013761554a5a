/*
 * Fills in a Firebase dynamic link for one timeline post on the admin profile screen and then
 * requests its short form. The deep link comes from the constructor, and the domain prefix comes
 * from a string resource. Android and iOS settings come from the shared parameter lambdas. The
 * preview comes from a SocialMetaTagInit built from the post, the thumbnail holder and the
 * activity.
 */
package eldadex;

import android.net.Uri;

import app.callback.CallbackAdapter2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import kotlin.jvm.functions.Function1;

public final class DynamicLinkBuilder extends Lambda implements Function1 {
    public final AdminProfileActivity $activity;
    public final TimelineResponseDataModel $dataModel;
    public final Uri $link;
    public final Ref.ObjectRef<String> $thumbUrlRef;

    public DynamicLinkBuilder(Uri uri, AdminProfileActivity adminProfileActivity, TimelineResponseDataModel timelineResponseDataModel, Ref.ObjectRef<String> valueBox) {
        super(1);
        this.$link = uri;
        this.$activity = adminProfileActivity;
        this.$dataModel = timelineResponseDataModel;
        this.$thumbUrlRef = valueBox;
    }

    @Override
    public final Object invoke(Object o) {
        DynamicLink.Builder builder = (DynamicLink.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        builder.setLink(this.$link);
        builder.setDomainUriPrefix(this.$activity.getString(2131951745));
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidParamsInit.INSTANCE);
        FirebaseDynamicLinksKt.iosParameters(builder, "com.example.app", IosParamsInit.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new SocialMetaTagInit(this.$dataModel, this.$thumbUrlRef, this.$activity));
        // The request is asynchronous: invoke returns before the short link exists, and the result
        // arrives only through the completion listener on the activity.
        builder.buildShortDynamicLink(2).addOnCompleteListener(new CallbackAdapter2(this.$activity, 6));
        return Unit.INSTANCE;
    }
}
