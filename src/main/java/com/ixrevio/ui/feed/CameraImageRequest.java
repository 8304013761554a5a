/*
 * Takes an image callback, stores it on the activity and then starts a camera capture. The
 * activity's onImageResult later passes the picked Uri to that callback once and then clears it.
 */
package com.ixrevio.ui.feed;

import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Keeps the image callback and takes a picture with the camera
public final class CameraImageRequest extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;

    public CameraImageRequest(ArticleReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Function1 imageCallback = (Function1) o;
        // A null callback throws here, before anything is stored or started.
        Intrinsics.checkNotNullParameter(imageCallback, "imageCallback");
        // Stored before the capture starts, so it is in place when the result comes back.
        activity.imageCallback = imageCallback;
        activity.takeImageFromCamera$app_release();
        return Unit.INSTANCE;
    }
}
