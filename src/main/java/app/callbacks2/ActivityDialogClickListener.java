/*
 * Handles a dialog button click in one of two ways, chosen by an integer code fixed at
 * construction. Code 0 treats the owner as a video call activity and asks for camera and
 * microphone permissions. Any other code treats it as a product activation activity: it dismisses
 * the dialog and runs a screen action a little later on the main thread.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callbacks.ScreenActionRunnable;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.activation.ProductActivationActivity;
import logging.Logger2;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity owner;
    /**
     * Selects the branch in onClick. The owner must be the activity class that branch casts to, or
     * the cast throws ClassCastException.
     */
    public final int type;

    public ActivityDialogClickListener(BaseActivity activity, int i) {
        this.type = i;
        this.owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity activity = this.owner;
        switch (type) {
            case 0:
                int i2 = VideoCallActivity.INITIAL_STATE;
                VideoCallActivity videoCallActivity2 = (VideoCallActivity) activity;
                Intrinsics.checkNotNullParameter(videoCallActivity2, "this$0");
                Logger2.tree.debug("showMessage::positiveButtonListener");
                // Android reports the outcome to the activity's onRequestPermissionsResult under
                // request code 1384.
                ActivityCompat.requestPermissions(videoCallActivity2, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 1384);
                return;
            default:
                ProductActivationActivity productActivationActivity = (ProductActivationActivity) activity;
                Intrinsics.checkNotNullParameter(productActivationActivity, "this$0");
                dialogInterface.dismiss();
                // Posting through a Handler on the main looper runs the action on the UI thread
                // 300 ms later, after onClick has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new ScreenActionRunnable(productActivationActivity, 18), 300L);
                return;
        }
    }
}
