/*
 * Routes the video call screen after a call-ended response, depending on whether the call was
 * incoming. An incoming call either just finishes, when in picture-in-picture, or replaces the
 * task with Home under ConsultationDetail, which is asked to prompt for a rating. An outgoing call
 * returns the consultation id to its caller with RESULT_OK. The branches match the success path of
 * CallEndRunnable.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Build;

import com.ixrevio.entities.CallEndedResponse;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoCallEndedHandler extends Lambda implements Function1 {
    public final VideoCallActivity activity;

    public VideoCallEndedHandler(VideoCallActivity videoCallActivity) {
        super(1);
        this.activity = videoCallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CallEndedResponse.CallEndedData callEndedData = (CallEndedResponse.CallEndedData) obj;
        // A null argument throws here, before any navigation starts.
        Intrinsics.checkNotNullParameter(callEndedData, "response");
        String id = callEndedData.getId();
        VideoCallActivity videoCallActivity = this.activity;
        if (videoCallActivity.isIncomingCall) {
            // API 24 is the first level with isInPictureInPictureMode; in the floating window only
            // this activity closes and no new screens start.
            if (Build.VERSION.SDK_INT >= 24 && videoCallActivity.isInPictureInPictureMode()) {
                this.activity.finish();
            } else {
                Intent intent = new Intent(this.activity, HomeActivity.class);
                Intent intent2 = new Intent(this.activity, ConsultationDetailActivity.class);
                intent2.putExtra("consultationId", id);
                intent2.putExtra("promptRating", true);
                this.activity.startActivities(new Intent[]{intent, intent2});
                this.activity.finishAffinity();
            }
        } else {
            Intent intent3 = new Intent();
            intent3.putExtra("consultationId", callEndedData.getId());
            // -1 is RESULT_OK, so the caller can read "consultationId" from the result data.
            this.activity.setResult(-1, intent3);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
