/*
 * Fills the social preview of a shared timeline link: the title comes from the model, and the
 * image URL is chosen from the model's thumbnail, banners or video id. The chosen URL is logged at
 * debug level through Timber and parsed into a Uri for the builder. TimelineDynamicLink creates it
 * and passes in its own fragment and the shared thumbnail box.
 */
package app.sharing;

import android.net.Uri;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class TimelineSocialMetaTags extends Lambda implements Function1 {
    public final TimelineResponseDataModel model;
    public final TimelineFragment fragment;
    public final Ref.ObjectRef<String> thumbRef;

    public TimelineSocialMetaTags(TimelineResponseDataModel timelineResponseDataModel, Ref.ObjectRef<String> valueBox, TimelineFragment timelineFragment) {
        super(1);
        this.model = timelineResponseDataModel;
        this.thumbRef = valueBox;
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        builder.setTitle(this.model.getTitle());
        Ref.ObjectRef<String> valueBox = this.thumbRef;
        String str = valueBox.element;
        valueBox.element = str;
        this.fragment.getClass();
        TimelineResponseDataModel timelineResponseDataModel = this.model;
        String thumbImages;
        // Without a video and with banners or a thumbnail: the thumbnail or the first banner; otherwise the video frame or the site icon
        if (!timelineResponseDataModel.getArticleModel().hasVideo() && (!timelineResponseDataModel.getBannerImages().isEmpty()
                || (timelineResponseDataModel.getThumbImages() != null && !StringsKt.isBlank(timelineResponseDataModel.getThumbImages())))) {
            thumbImages = timelineResponseDataModel.getThumbImages();
            // A null or whitespace-only thumbnail falls back to banner 0. The outer condition
            // guarantees at least one banner then, so that index is always in range.
            if (thumbImages == null || StringsKt.isBlank(thumbImages)) {
                Object firstBanner = timelineResponseDataModel.getBannerImages().get(0);
                Intrinsics.checkNotNullExpressionValue(firstBanner, "get(...)");
                thumbImages = (String) firstBanner;
            }
        } else if (timelineResponseDataModel.getArticleModel().videoId().length() > 0) {
            thumbImages = "https://img.youtube.com/vi/" + timelineResponseDataModel.getArticleModel().videoId() + "/0.jpg";
        } else {
            thumbImages = "https://www.clinic.example/favicon.ico";
        }
        Timber.d("previewUrl: " + thumbImages);
        // Uri.parse does not validate, so whichever string was chosen above goes to the builder as
        // is.
        builder.setImageUrl(Uri.parse(thumbImages));
        return Unit.INSTANCE;
    }
}
