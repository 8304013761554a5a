/*
 * Receives the result of a Glide bitmap load, and on each outcome calls the static
 * VideoCallActivity.showCallNotification with the stored activity and timestamp. The three
 * callbacks differ only in the image argument, so the notification is still shown when the image
 * never arrives.
 */
package app.callbacks2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ixrevio.ui.VideoCallActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The callbacks show the call notification for the same timestamp. onResourceReady supplies the loaded Bitmap;
 * onLoadFailed and onLoadCleared show it without an image.
 */
public final class CallBitmapTarget extends CustomTarget<Bitmap> {
    public final VideoCallActivity activity;
    /**
     * Passed unchanged to every showCallNotification call made by this target.
     */
    public final long timestamp;

    public CallBitmapTarget(VideoCallActivity videoCallActivity, long j) {
        this.activity = videoCallActivity;
        this.timestamp = j;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap resource = (Bitmap) obj;
        VideoCallActivity videoCallActivity = this.activity;
        long j2 = this.timestamp;
        VideoCallActivity.showCallNotification(videoCallActivity, j2, resource);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        VideoCallActivity videoCallActivity = this.activity;
        VideoCallActivity.showCallNotification(videoCallActivity, this.timestamp, null);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        VideoCallActivity.showCallNotification(this.activity, this.timestamp, null);
    }
}
