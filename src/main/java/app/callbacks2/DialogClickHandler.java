/*
 * Dialog button handler in which the mode fixes both the owner's type and the action. Mode 0
 * treats the owner as an AudioCallActivity and asks for microphone permission. Any other mode
 * treats it as a HomeActivity, opens this app's system settings page and clears its
 * notificationPermissionRequested flag. The owner must match its mode, or the cast throws
 * ClassCastException; the pressed button is ignored.
 */
package app.callbacks2;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final BaseActivity owner;
    public final int mode;

    public DialogClickHandler(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity o = this.owner;
        switch (mode) {
            case 0: {
                AudioCallActivity activity = (AudioCallActivity) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // 1384 is the request code that comes back to the activity's
                // onRequestPermissionsResult, so it must match the code checked there.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1384);
                break;
            }
            default: {
                HomeActivity activity = (HomeActivity) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI with this app's package name points the settings screen at this
                // app's details.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                // The flag is cleared after sending the user to settings.
                activity.notificationPermissionRequested = false;
                break;
            }
        }
    }
}
