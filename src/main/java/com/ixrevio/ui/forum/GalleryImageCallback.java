/*
 * Stores the given image callback on the activity, then calls takeImageFromGallery$app_release.
 */
package com.ixrevio.ui.forum;

public final class GalleryImageCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CommentRepliesActivity activity;

    @Override
    public final Object invoke(Object o) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) o;
        CommentRepliesActivity activity = this.activity;
        // The callback has to be set first, because onImageResult reads this field, invokes it
        // once with the Uri and clears it.
        activity.imageCallback = callback;
        activity.takeImageFromGallery$app_release();
        return kotlin.Unit.INSTANCE;
    }

    public GalleryImageCallback(CommentRepliesActivity activity) {
        super(1);
        this.activity = activity;
    }
}
