/*
 * Shares one dialog listener among three activities. Kind 0 casts the host to the consultation
 * detail screen and opens signature upload. Kind 1 casts it to the video call screen and requests
 * camera and microphone together. Any other kind casts it to the home screen and requests the
 * notification permission. A host of the wrong class throws ClassCastException when the button is
 * tapped.
 */
package app.consultation.detail;

import kotlin.jvm.internal.Intrinsics;
import app.support.CommonUtilsKt;

import app.callbacks2.BaseActivity;


import androidx.core.app.ActivityCompat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.signature.UploadSignatureActivity;

/** Dialog action selected by {@code kind}: open signature upload or request permissions. */
public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity host;

public PermissionClickListener(BaseActivity host, int kind) {
    this.kind = kind;
    this.host = host;
}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    BaseActivity host = this.host;
    switch (this.kind) {
        case 0: {
            // Unlike the other kinds, no null check runs here, so a null host throws
            // NullPointerException at startActivity.
            ConsultationDetailActivity activity = (ConsultationDetailActivity)host;
            activity.startActivity(new Intent((Context)activity, UploadSignatureActivity.class));
            return;
        }
        case 1: {
            VideoCallActivity activity = (VideoCallActivity) host;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The result arrives in the activity's onRequestPermissionsResult with this same
            // request code, 1384, which that handler must match to recognise this request.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 1384);
            return;
        }
        default: {
            HomeActivity activity = (HomeActivity) host;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // POST_NOTIFICATIONS is a runtime permission only from API 33.
            CommonUtilsKt.requestPermissionsCompat(activity, new String[]{"android.permission.POST_NOTIFICATIONS"});
            return;
        }
    }
  }

}
