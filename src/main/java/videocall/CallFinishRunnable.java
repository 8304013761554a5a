/*
 * Decides where the app goes once a call has ended, using the activity's old-call and follow-up
 * flags, the call-error response and the success flag. When either flag equals "1",
 * navigateAfterCall takes over. Otherwise, a successful response's data id is passed on as
 * consultationId, and a failure or a missing response ends the activity with a cancelled result.
 */
package videocall;

import kotlin.Unit;

import android.content.Intent;
import android.os.Build;

import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.callErrorResponse.CallErrorResponse;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CallFinishRunnable implements Runnable {
    public final IxrevioCallActivity activity;
    public final CallErrorResponse response;
    public final boolean isSuccess;

    public CallFinishRunnable(IxrevioCallActivity ixrevioCallActivity, CallErrorResponse callErrorResponse, boolean isSuccess) {
        this.activity = ixrevioCallActivity;
        this.response = callErrorResponse;
        this.isSuccess = isSuccess;
    }

    @Override
    public final void run() {
        Intent intent;
        IxrevioCallActivity ixrevioCallActivity = this.activity;
        Intrinsics.checkNotNullParameter(ixrevioCallActivity, "this$0");
        if (Intrinsics.areEqual(ixrevioCallActivity.isOldCall, "1") || Intrinsics.areEqual(ixrevioCallActivity.isFollowUpCall, "1")) {
            ixrevioCallActivity.navigateAfterCall();
            return;
        }
        CallErrorResponse callErrorResponse = this.response;
        if (callErrorResponse != null) {
            // The id is read before the success check, so getData() is called for failed responses
            // too.
            String id = callErrorResponse.getData().getId();
            boolean success = this.isSuccess;
            IxrevioCallActivity ixrevioCallActivity2 = this.activity;
            if (success) {
                if (ixrevioCallActivity2.isIncomingCall) {
                    // Outside picture-in-picture, HomeActivity and ConsultationDetailActivity are
                    // started together with the detail screen on top. They are started before
                    // finishAffinity, so the new screens exist before this activity and those
                    // below it in the task are closed.
                    if (Build.VERSION.SDK_INT < 24 || !ixrevioCallActivity2.isInPictureInPictureMode()) {
                        intent = new Intent(ixrevioCallActivity2, HomeActivity.class);
                        Intent intent3 = new Intent(ixrevioCallActivity2, ConsultationDetailActivity.class);
                        intent3.putExtra("consultationId", id);
                        intent3.putExtra("promptRating", true);
                        Unit unit2 = Unit.INSTANCE;
                        ixrevioCallActivity2.startActivities(new Intent[]{intent, intent3});
                        ixrevioCallActivity2.finishAffinity();
                    } else {
                        // In picture-in-picture the activity only finishes, and no consultation
                        // screen is opened.
                        ixrevioCallActivity2.finish();
                        return;
                    }
                } else {
                    // For an outgoing call, the consultation id goes back to the starting activity
                    // with RESULT_OK (-1).
                    intent = new Intent();
                    intent.putExtra("consultationId", id);
                    Unit unit3 = Unit.INSTANCE;
                    ixrevioCallActivity2.setResult(-1, intent);
                    ixrevioCallActivity2.finish();
                }
                return;
            }
            ixrevioCallActivity2.setResult(0);
            ixrevioCallActivity2.finish();
        }
        // This check and the one above are exclusive because callErrorResponse is a local, so
        // exactly one of them ends the activity.
        if (callErrorResponse == null) {
            ixrevioCallActivity.setResult(0);
            ixrevioCallActivity.finish();
        }
    }
}
