/*
 * Glide target that forwards the outcome of one bitmap load to the call activity's avatar setter
 * for a single user id.
 */
package videocall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Sets the avatar for userId: onResourceReady passes the loaded bitmap, onLoadFailed passes null, and onLoadCleared is left empty.
 */
public final class CallAvatarBitmapTarget extends CustomTarget<Bitmap> {
    public final IxrevioCallActivity activity;
    public final long userId;

    /**
     * Both values are fixed at construction, so each user whose avatar is loaded needs its own
     * target instance.
     */
    public CallAvatarBitmapTarget(IxrevioCallActivity ixrevioCallActivity, long userId) {
        super();
        this.activity = ixrevioCallActivity;
        this.userId = userId;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        IxrevioCallActivity.setUserAvatar(this.activity, this.userId, bitmap);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        IxrevioCallActivity.setUserAvatar(this.activity, this.userId, null);
    }

    /**
     * Nothing is undone when Glide clears the target, so the avatar last set through setUserAvatar
     * stays in place.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
