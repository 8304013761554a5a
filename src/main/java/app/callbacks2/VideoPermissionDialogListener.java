/*
 * Dialog click listener that requests camera and microphone permissions for the video call screen,
 * whichever button index it receives.
 */
package app.callbacks2;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;
import com.ixrevio.ui.VideoCallActivity;

public final class VideoPermissionDialogListener implements DialogInterface.OnClickListener {
    public final VideoCallActivity activity;

    public VideoPermissionDialogListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = VideoCallActivity.INITIAL_STATE;
        VideoCallActivity videoCallActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
        // Uses request code 1384, the same code ActivityDialogClickListener uses, so both requests
        // report back under one code.
        ActivityCompat.requestPermissions(videoCallActivity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 1384);
    }
}
