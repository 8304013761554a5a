/*
 * Fills in a dynamic link's social preview: the title comes from the post. The builder's current
 * description is copied into a shared ref for the caller. A preview image URL is then chosen from
 * the post's images or video, logged and set on the builder. DynamicLinkConfigurer creates it with
 * the post, the ref and the host fragment.
 */
package app.timeline;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SocialMetaTagConfigurer extends Lambda<Unit> implements Function1<DynamicLink.SocialMetaTagParameters.Builder, Unit> {

    public final TimelineResponseDataModel $model;
    public final Ref.ObjectRef<String> $descriptionRef;
    public final TimelineFragment this$0;

    public SocialMetaTagConfigurer(TimelineResponseDataModel model, Ref.ObjectRef<String> descriptionRef, TimelineFragment host) {
        super(1);
        $model = model;
        $descriptionRef = descriptionRef;
        this$0 = host;
    }

    @Override
    public Unit invoke(DynamicLink.SocialMetaTagParameters.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        builder.setTitle($model.getTitle());
        // The description is read back from the builder, not from the post, and the check throws
        // if the builder returns null.
        String description = builder.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
        // Writing to the shared ref makes the value visible to the code that created the ref after
        // this lambda returns.
        $descriptionRef.element = description;
        this$0.getClass();
        // Preview image: thumbnail or first banner for image posts, video frame for videos, site icon otherwise
        String previewUrl;
        // The image branch needs a post without video and with at least one banner or a non-blank
        // thumbnail. A video post skips it even when it has images.
        if (!$model.getArticleModel().hasVideo() && (!$model.getBannerImages().isEmpty()
                || ($model.getThumbImages() != null && !StringsKt.isBlank($model.getThumbImages())))) {
            // The thumbnail is preferred. For a non-video post with a blank thumbnail and banners
            // ["a.jpg", "b.jpg"], the preview is "a.jpg".
            previewUrl = $model.getThumbImages();
            if (previewUrl == null || StringsKt.isBlank(previewUrl)) {
                String firstBanner = $model.getBannerImages().get(0);
                Intrinsics.checkNotNullExpressionValue(firstBanner, "get(...)");
                previewUrl = firstBanner;
            }
        } else if ($model.getArticleModel().videoId().length() > 0) {
            // Video posts with a non-empty video ID use the YouTube still image for that ID.
            previewUrl = "https://img.youtube.com/vi/" + $model.getArticleModel().videoId() + "/0.jpg";
        } else {
            // Posts that match neither branch fall back to a fixed icon URL, including video posts
            // whose video ID is empty.
            previewUrl = "https://www.health-app.example/favicon.ico";
        }
        Logger2.tree.info("previewUrl: " + previewUrl);
        // The chosen string is parsed into a Uri as is, with no check that it is a valid URL.
        builder.setImageUrl(Uri.parse(previewUrl));
        return Unit.INSTANCE;
    }
}
