/*
 * Fills a Firebase dynamic-link builder for sharing a timeline post from the doctor detail screen.
 * It sets the target link and the domain prefix, then hands the Android, iOS and social-preview
 * settings to their own lambdas. Finally it requests a short link, and DoctorDetailLinkListener
 * handles the completion.
 */
package app.doctordetail.callbacks;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DynamicLinkBuilder extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;
    public final TimelineResponseDataModel model;
    public final Uri uri;
    /**
     * Mutable holder handed on to SocialMetaTagInit, so the preview step works on the same
     * reference this builder received.
     */
    public final Ref.ObjectRef<String> thumbUrlRef;

    public DynamicLinkBuilder(Uri uri, DoctorDetailActivity doctorDetailActivity, TimelineResponseDataModel timelineResponseDataModel, Ref.ObjectRef<String> objectRef) {
        super(1);
        this.uri = uri;
        this.activity = doctorDetailActivity;
        this.model = timelineResponseDataModel;
        this.thumbUrlRef = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        builder.setLink(this.uri);
        DoctorDetailActivity doctorDetailActivity = this.activity;
        // The domain prefix is read from a string resource of the activity, so the builder needs a
        // live activity context.
        builder.setDomainUriPrefix(doctorDetailActivity.getString(2131951745));
        FirebaseDynamicLinksKt.androidParameters(builder, AndroidLinkParamsInit.INSTANCE);
        FirebaseDynamicLinksKt.iosParameters(builder, "com.example.app", IosLinkParamsInit.INSTANCE);
        Ref.ObjectRef<String> objectRef = this.thumbUrlRef;
        TimelineResponseDataModel timelineResponseDataModel = this.model;
        // The social preview lambda is built fresh for each link because it captures this post and
        // holder, unlike the shared platform-parameter instances.
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new SocialMetaTagInit(timelineResponseDataModel, objectRef, doctorDetailActivity));
        // The short link is produced asynchronously, so this method returns before the link
        // exists, and the listener receives the outcome.
        builder.buildShortDynamicLink(2).addOnCompleteListener(new DoctorDetailLinkListener(doctorDetailActivity));
        return Unit.INSTANCE;
    }
}
