/*
 * Sets the social preview of a dynamic link for a timeline post. The title is the post title. The
 * image URL is picked from the post's media, then logged and parsed into a Uri. If the first
 * branch does not apply, a non-empty video id gives a thumbnail URL built from it, and failing
 * that a fixed icon URL is used.
 */
package eldadex;

import android.net.Uri;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class SocialMetaTagInit extends Lambda implements Function1 {
    public final AdminProfileActivity $activity;
    public final TimelineResponseDataModel $dataModel;
    public final Ref.ObjectRef<String> $thumbUrlRef;

    public SocialMetaTagInit(TimelineResponseDataModel timelineResponseDataModel, Ref.ObjectRef<String> thumbUrlRef, AdminProfileActivity adminProfileActivity) {
        super(1);
        this.$dataModel = timelineResponseDataModel;
        this.$thumbUrlRef = thumbUrlRef;
        this.$activity = adminProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        builder.setTitle(this.$dataModel.getTitle());
        Ref.ObjectRef<String> thumbUrlRef = this.$thumbUrlRef;
        thumbUrlRef.element = thumbUrlRef.element;
        String previewUrl;
        // Articles without video use the thumbnail, falling back to the first banner image
        if (!this.$dataModel.getArticleModel().hasVideo() && (!this.$dataModel.getBannerImages().isEmpty()
                || (this.$dataModel.getThumbImages() != null && !StringsKt.isBlank(this.$dataModel.getThumbImages())))) {
            previewUrl = this.$dataModel.getThumbImages();
            // A null thumbnail, or one rejected by StringsKt.isBlank, falls back to the first banner. The
            // enclosing check keeps get(0) off an empty list.
            if (previewUrl == null || StringsKt.isBlank(previewUrl)) {
                Object firstBanner = this.$dataModel.getBannerImages().get(0);
                Intrinsics.checkNotNullExpressionValue(firstBanner, "get(...)");
                previewUrl = (String) firstBanner;
            }
        } else if (this.$dataModel.getArticleModel().videoId().length() > 0) {
            // For example, a videoId of abc gives a URL ending in /vi/abc/0.jpg.
            previewUrl = "https://img.youtube.com/vi/" + this.$dataModel.getArticleModel().videoId() + "/0.jpg";
        } else {
            previewUrl = "https://www.app.example/favicon.ico";
        }
        Timber.d("previewUrl: " + previewUrl);
        // Uri.parse does not validate its input, so the chosen string becomes the image URL as it
        // is.
        builder.setImageUrl(Uri.parse(previewUrl));
        return Unit.INSTANCE;
    }
}
