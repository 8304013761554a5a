/*
 * Receives the caller's avatar bitmap from a Glide load and passes it to the audio call activity,
 * which posts the call notification. The notification is shown whether the load succeeds, is
 * cleared or fails; when no image is available the bitmap is null.
 */
package app.callbacks2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrevio.ui.AudioCallActivity;

public final class AudioCallAvatarTarget extends CustomTarget<Bitmap> {
    public final AudioCallActivity activity;
    /**
     * Passed unchanged to showCallNotification from every callback, so each notification carries
     * the time given at construction.
     */
    public final long timestamp;

    public AudioCallAvatarTarget(AudioCallActivity audioCallActivity, long j) {
        this.activity = audioCallActivity;
        this.timestamp = j;
    }

    // bitmap loaded
    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        long j = timestamp;
        AudioCallActivity.showCallNotification(activity, j, resource);
    }

    // load cleared, show the notification without a bitmap
    @Override
    public final void onLoadCleared(Drawable drawable) {
        long j = timestamp;
        AudioCallActivity.showCallNotification(activity, j, null);
    }

    // load failed, show the notification without a bitmap
    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        long j = timestamp;
        AudioCallActivity.showCallNotification(activity, j, null);
    }
}
