/*
 * Fills the social preview of a shared timeline post with the post's title and an image URL chosen
 * from its media. A post without video uses its thumbnail when present and otherwise its first
 * banner image. A post with a non-empty video id uses that video's preview image. Anything else
 * falls back to a fixed site icon.
 */
package app.doctordetail.callbacks;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class SocialMetaTagInit extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;
    public final TimelineResponseDataModel model;
    public final Ref.ObjectRef<String> thumbUrl;

    public SocialMetaTagInit(TimelineResponseDataModel timelineResponseDataModel, Ref.ObjectRef<String> objectRef, DoctorDetailActivity doctorDetailActivity) {
        super(1);
        this.model = timelineResponseDataModel;
        this.thumbUrl = objectRef;
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        TimelineResponseDataModel timelineResponseDataModel = this.model;
        builder.setTitle(timelineResponseDataModel.getTitle());
        Ref.ObjectRef<String> objectRef = this.thumbUrl;
        objectRef.element = objectRef.element;
        int sourceType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
        this.activity.getClass();
        String previewUrl;
        // Articles without video use their thumbnail or first banner image; videos use the YouTube preview
        if (!timelineResponseDataModel.getArticleModel().hasVideo() && (!timelineResponseDataModel.getBannerImages().isEmpty()
                || (timelineResponseDataModel.getThumbImages() != null && !StringsKt.isBlank(timelineResponseDataModel.getThumbImages())))) {
            // The thumbnail wins over the banners. get(0) runs only when the thumbnail is null or
            // blank, and the condition above then guarantees that the banner list is not empty.
            previewUrl = timelineResponseDataModel.getThumbImages();
            if (previewUrl == null || StringsKt.isBlank(previewUrl)) {
                Object obj2 = timelineResponseDataModel.getBannerImages().get(0);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                previewUrl = (String) obj2;
            }
        } else if (timelineResponseDataModel.getArticleModel().videoId().length() > 0) {
            // The video id sits between a fixed image-host prefix and a "/0.jpg" suffix, so id
            // abc123 gives a path ending in "/vi/abc123/0.jpg".
            previewUrl = "https://img.youtube.com/vi/" + timelineResponseDataModel.getArticleModel().videoId() + "/0.jpg";
        } else {
            previewUrl = "https://www.clinic.example/favicon.ico";
        }
        Timber.d("previewUrl: " + previewUrl);
        // Uri.parse does not validate its input, so the chosen string is passed to the builder as
        // it is.
        builder.setImageUrl(Uri.parse(previewUrl));
        return Unit.INSTANCE;
    }
}
