/*
 * Stores the given image callback on the activity and then starts taking a camera image;
 * onImageResult later passes the resulting Uri to that callback once.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TakeCameraImageAction extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;

    public TakeCameraImageAction(CommentRepliesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Function1 callback = (Function1)p1;
        Intrinsics.checkNotNullParameter(callback, "imageCallback");
        CommentRepliesActivity activity = this.activity;
        // The callback must be set before the capture starts; onImageResult reads it and clears
        // it.
        activity.imageCallback = callback;
        activity.takeImageFromCamera$app_release();
        return Unit.INSTANCE;
    }
}
