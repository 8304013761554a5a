package eldadex;

import android.net.Uri;

import app.eventstore.MultiCallback;
import app.sdk.SdkCallback;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;
import Xb.x_2;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;

import gc.n_2;
import timber.log.Timber;

/**
 * Fills the link preview's title and image from the shared article.
 */
public final class SocialMetaTagInit extends l_2 implements Wb.l_2 {
    public final AdminProfileActivity $activity;
    public final TimelineResponseDataModel $dataModel;
    public final x_2<String> $thumbUrlRef;

    public SocialMetaTagInit(TimelineResponseDataModel timelineResponseDataModel, x_2<String> thumbUrlRef, AdminProfileActivity adminProfileActivity) {
        this.$dataModel = timelineResponseDataModel;
        this.$thumbUrlRef = thumbUrlRef;
        this.$activity = adminProfileActivity;
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) o;
        k_2.f(builder, "$this$socialMetaTagParameters");
        builder.setTitle(this.$dataModel.getTitle());
        x_2<String> thumbUrlRef = this.$thumbUrlRef;
        thumbUrlRef.a = thumbUrlRef.a;
        String previewUrl;
        // Articles without video use the thumbnail, falling back to the first banner image
        if (!this.$dataModel.getArticleModel().hasVideo() && !this.$dataModel.getBannerImages().isEmpty()) {
            previewUrl = this.$dataModel.getThumbImages();
            // A null thumbnail, or one rejected by n_2.C, falls back to the first banner. The
            // enclosing check keeps get(0) off an empty list.
            if (previewUrl == null || n_2.C(previewUrl)) {
                Object firstBanner = this.$dataModel.getBannerImages().get(0);
                k_2.e(firstBanner, "get(...)");
                previewUrl = (String) firstBanner;
            }
        } else if (this.$dataModel.getArticleModel().videoId().length() > 0) {
            previewUrl = MultiCallback.concat3("https://img.youtube.com/vi/", this.$dataModel.getArticleModel().videoId(), "/0.jpg");
        } else {
            // With no usable images and no video id, the site icon becomes the preview.
            previewUrl = "https://www.app.example/favicon.ico";
        }
        Timber.d(SdkCallback.concat("previewUrl: ", previewUrl));
        builder.setImageUrl(Uri.parse(previewUrl));
        return D_2.a;
    }
}
