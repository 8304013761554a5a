/*
 * Fills the social preview of a shared article link with the article title, a description held in
 * a shared reference and a preview image. The image is chosen in this order: for an article
 * without video, a non-blank thumbnail, otherwise the first banner image. For a video article, or
 * a non-video article that has neither, it uses a YouTube still frame for the article's video id,
 * and failing that a fixed site icon. Each path sets exactly one image URL, logs it and returns.
 */
package app.article.detail;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class SocialMetaTagConfigurator extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;
    /**
     * Read through element when invoke runs, so it holds whatever was stored in the reference
     * before the link was built.
     */
    public final Ref.ObjectRef<String> description;

    public SocialMetaTagConfigurator(ArticleReplyActivity articleReplyActivity, Ref.ObjectRef<String> objectRef) {
        super(1);
        this.activity = articleReplyActivity;
        this.description = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        ArticleReplyActivity articleReplyActivity = this.activity;
        ArticleModel articleModel = articleReplyActivity.articleItem;
        if (articleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleItem");
            throw null;
        }
        // The title comes straight from the article with no fallback, and articleItem must be
        // assigned before the link is built or this throws.
        builder.setTitle(articleModel.getTitle());
        builder.setDescription(this.description.element);
        ArticleModel articleModel2 = articleReplyActivity.articleItem;
        if (articleModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleItem");
            throw null;
        }
        String previewUrl;
        // articles without video prefer the thumbnail, then the first banner image
        if (!articleModel2.hasVideo()) {
            ArticleModel articleModel3 = articleReplyActivity.articleItem;
            if (articleModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("articleItem");
                throw null;
            }
            // With no banner images and no thumbnail, the video or fallback image below is used.
            if (!articleModel3.getBannerImages().isEmpty()
                    || (articleModel3.getThumbImages() != null && !StringsKt.isBlank(articleModel3.getThumbImages()))) {
                // Example: no video, banners [b1, b2] and a blank thumbnail give b1; the same with
                // thumbnail t gives t; no video, no banners and a blank thumbnail fall through to
                // the video id check.
                ArticleModel articleModel4 = articleReplyActivity.articleItem;
                if (articleModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("articleItem");
                    throw null;
                }
                previewUrl = articleModel4.getThumbImages();
                // A null thumbnail, or one that fails the StringsKt.isBlank check, falls back to the first
                // banner.
                if (previewUrl != null && !StringsKt.isBlank(previewUrl)) {
                    Timber.d("previewUrl: " + previewUrl);
                    builder.setImageUrl(Uri.parse(previewUrl));
                    return Unit.INSTANCE;
                }
                ArticleModel articleModel5 = articleReplyActivity.articleItem;
                if (articleModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("articleItem");
                    throw null;
                }
                // get(0) cannot fail here: the thumbnail was null or blank, so the guard above
                // only passed because the banner list is non-empty.
                Object firstBanner = articleModel5.getBannerImages().get(0);
                Intrinsics.checkNotNullExpressionValue(firstBanner, "get(...)");
                previewUrl = (String) firstBanner;
                Timber.d("previewUrl: " + previewUrl);
                builder.setImageUrl(Uri.parse(previewUrl));
                return Unit.INSTANCE;
            }
        }
        // Reached for video articles and for non-video articles without banners or a thumbnail.
        ArticleModel articleModel6 = articleReplyActivity.articleItem;
        if (articleModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleItem");
            throw null;
        }
        // A non-empty video id is placed into a YouTube thumbnail address for that video, and an
        // empty id selects the fixed icon instead.
        if (articleModel6.videoId().length() > 0) {
            ArticleModel articleModel7 = articleReplyActivity.articleItem;
            if (articleModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("articleItem");
                throw null;
            }
            previewUrl = "https://img.youtube.com/vi/" + articleModel7.videoId() + "/0.jpg";
        } else {
            previewUrl = "https://www.app.example/favicon.ico";
        }
        Timber.d("previewUrl: " + previewUrl);
        builder.setImageUrl(Uri.parse(previewUrl));
        return Unit.INSTANCE;
    }
}
