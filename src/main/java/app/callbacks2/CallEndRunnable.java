/*
 * Decides how the video call screen closes, using the activity's call flags, a success flag and an
 * optional CallErrorResponse. Old or follow-up calls defer to navigateAfterCall. Otherwise a
 * successful result with a response closes the picture-in-picture window, or restarts the task at
 * Home plus ConsultationDetail, or returns the consultation id. A failed result, or a missing
 * response, finishes with RESULT_CANCELED.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Build;

import com.ixrevio.entities.callErrorResponse.CallErrorResponse;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallEndRunnable implements Runnable {
    public final VideoCallActivity this$0;
    public final CallErrorResponse response;
    public final boolean success;

    public CallEndRunnable(VideoCallActivity videoCallActivity, CallErrorResponse callErrorResponse, boolean z) {
        this.this$0 = videoCallActivity;
        this.response = callErrorResponse;
        this.success = z;
    }

    @Override
    public final void run() {
        VideoCallActivity this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Checked before the response, so when either flag is "1" both the success flag and the
        // response are ignored.
        if (Intrinsics.areEqual(this$0.isOldCall, "1") || Intrinsics.areEqual(this$0.isFollowUpCall, "1")) {
            this$0.navigateAfterCall();
            return;
        }
        CallErrorResponse callErrorResponse = this.response;
        if (callErrorResponse != null) {
            String id = callErrorResponse.getData().getId();
            boolean z = this.success;
            if (z) {
                // Same routing as VideoCallEndedHandler: in the floating window the activity only
                // finishes. Otherwise Home and ConsultationDetail are started and the task is
                // cleared.
                if (this$0.isIncomingCall) {
                    // isInPictureInPictureMode exists from API 24; below that level the else
                    // branch always runs.
                    if (Build.VERSION.SDK_INT >= 24 && this$0.isInPictureInPictureMode()) {
                        this$0.finish();
                    } else {
                        Intent intent2 = new Intent(this$0, HomeActivity.class);
                        Intent intent3 = new Intent(this$0, ConsultationDetailActivity.class);
                        intent3.putExtra("consultationId", id);
                        intent3.putExtra("promptRating", true);
                        Unit unit = Unit.INSTANCE;
                        // Home is placed beneath ConsultationDetail, so Back from the detail lands
                        // on Home; finishAffinity then removes this activity and the activities
                        // below it in the task that share its affinity.
                        this$0.startActivities(new Intent[]{intent2, intent3});
                        this$0.finishAffinity();
                    }
                } else {
                    Intent intent4 = new Intent();
                    intent4.putExtra("consultationId", id);
                    Unit unit2 = Unit.INSTANCE;
                    // -1 is RESULT_OK; the starting activity receives the consultation id as the
                    // "consultationId" extra.
                    this$0.setResult(-1, intent4);
                    this$0.finish();
                }
            } else {
                // 0 is RESULT_CANCELED, with no result data.
                this$0.setResult(0);
                this$0.finish();
            }
        }
        // Only a null response gets through; with a non-null response this check fails and the
        // method ends.
        CallErrorResponse callErrorResponse2 = this.response;
        if (callErrorResponse2 == null) {
            this$0.setResult(0);
            this$0.finish();
        }
    }
}
