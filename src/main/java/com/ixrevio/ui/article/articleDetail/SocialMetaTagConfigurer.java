/*
 * Fills the social preview of a Firebase Dynamic Link for the current article: the title comes
 * from the article and the description from a box filled by the caller. The preview image is
 * chosen among the article's thumbnail, its banners, a video frame and a fixed site icon. The
 * article is read from the detail activity when the block runs, so it must be loaded by then or an
 * uninitialized-property error is raised.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.box.ValueBox;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;

import logging.Logger2;

import kotlin.text.StringsKt;

public final class SocialMetaTagConfigurer extends Lambda<Unit> implements Function1<DynamicLink.SocialMetaTagParameters.Builder, Unit> {
    public final ArticleDetailActivity this$0;
    /**
     * Read at invocation time rather than at construction, so the caller may set its value any
     * time before the link is built.
     */
    public final ValueBox<String> $description;

    public SocialMetaTagConfigurer(ArticleDetailActivity articleDetailActivity, ValueBox<String> valueBox) {
        super(1);
        this.this$0 = articleDetailActivity;
        this.$description = valueBox;
    }

    @Override // Function1
    public final Unit invoke(DynamicLink.SocialMetaTagParameters.Builder socialMetaTagParameters) {
        Intrinsics.checkNotNullParameter(socialMetaTagParameters, "$this$socialMetaTagParameters");
        ArticleDetailActivity articleDetailActivity = this.this$0;
        ArticleModel articleModel = articleDetailActivity.item;
        if (articleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        socialMetaTagParameters.setTitle(articleModel.getTitle());
        socialMetaTagParameters.setDescription(this.$description.value);
        ArticleModel articleModel2 = articleDetailActivity.item;
        if (articleModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        String previewUrl;
        // With no video and at least one banner or a thumbnail, the thumbnail wins unless it is
        // null or blank; then the first banner is used. Otherwise a video frame is used if an id
        // exists, else the site icon.
        if (!articleModel2.hasVideo() && (!articleModel2.getBannerImages().isEmpty()
                || (articleModel2.getThumbImages() != null && !StringsKt.isBlank(articleModel2.getThumbImages())))) {
            // Prefer the thumbnail, fall back to the first banner image
            previewUrl = articleModel2.getThumbImages();
            // The get(0) below is reached only when the thumbnail is null or blank, which under
            // the outer test means the banner list is non-empty. Example: banners ["b1.jpg"] with
            // thumbnail "  " gives b1.jpg; thumbnail "t.jpg" gives t.jpg.
            if (previewUrl == null || StringsKt.isBlank(previewUrl)) {
                Object bannerImage = articleModel2.getBannerImages().get(0);
                Intrinsics.checkNotNullExpressionValue(bannerImage, "get(...)");
                previewUrl = (String) bannerImage;
            }
        } else if (articleModel2.videoId().length() > 0) {
            // Example: video id abc123 yields the default full-size frame image of that video on
            // YouTube's thumbnail host.
            previewUrl = "https://img.youtube.com/vi/" + articleModel2.videoId() + "/0.jpg";
        } else {
            previewUrl = "https://www.healthapp.example/favicon.ico";
        }
        Logger2.tree.debug("previewUrl: " + previewUrl);
        socialMetaTagParameters.setImageUrl(Uri.parse(previewUrl));
        return Unit.INSTANCE;
    }
}
