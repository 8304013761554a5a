/*
 * Stores the callback that wants the picked image in the activity's imageCallback, then opens the
 * gallery picker. PostDetailActivity.onImageResult later hands the chosen Uri to that callback
 * once and clears it.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalleryPickCallback extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public GalleryPickCallback(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Function1<? super Uri, Unit> imageCallback = (Function1) obj;
        PostDetailActivity postDetailActivity = this.activity;
        postDetailActivity.imageCallback = imageCallback;
        postDetailActivity.takeImageFromGallery$app_release();
        return Unit.INSTANCE;
    }
}
