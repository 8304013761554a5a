package videocall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

/**
 * Sets the avatar for userId: g passes the loaded bitmap, h passes null, and k is left empty.
 */
public final class CallAvatarBitmapTarget extends s2.c_2<Bitmap> {
    public final IxrevioCallActivity activity;
    public final long userId;

    public CallAvatarBitmapTarget(IxrevioCallActivity ixrevioCallActivity, long userId) {
        super();
        this.activity = ixrevioCallActivity;
        this.userId = userId;
    }

    @Override
    public final void g(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        IxrevioCallActivity.setUserAvatar(this.activity, this.userId, bitmap);
    }

    @Override
    public final void h(Drawable drawable) {
        // Passing null clears that user's avatar rather than keeping an older image.
        IxrevioCallActivity.setUserAvatar(this.activity, this.userId, null);
    }

    @Override
    public final void k(Drawable drawable) {
    }
}
