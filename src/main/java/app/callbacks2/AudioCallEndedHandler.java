/*
 * Reacts to the server's call-ended response by closing the audio call screen, taking a different
 * route depending on how the call began. An incoming call either just finishes while in
 * picture-in-picture, or rebuilds a task of home plus consultation detail. An outgoing call
 * returns the consultation id to the activity that launched it.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixrevio.entities.CallEndedResponse;
import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioCallEndedHandler extends Lambda implements Function1 {
    public final AudioCallActivity activity;

    public AudioCallEndedHandler(AudioCallActivity audioCallActivity) {
        super(1);
        this.activity = audioCallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CallEndedResponse.CallEndedData response = (CallEndedResponse.CallEndedData) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        String consultationId = response.getId();
        AudioCallActivity audioCallActivity = this.activity;
        if (audioCallActivity.isIncomingCall) {
            // isInPictureInPictureMode exists only from API 24, so the version check comes first.
            // In picture-in-picture the screen only finishes and no detail screen opens.
            if (Build.VERSION.SDK_INT >= 24 && audioCallActivity.isInPictureInPictureMode()) {
                audioCallActivity.finish();
            } else {
                Intent intent = new Intent(audioCallActivity, HomeActivity.class);
                Intent intent2 = new Intent(audioCallActivity, ConsultationDetailActivity.class);
                intent2.putExtra("consultationId", consultationId);
                intent2.putExtra("promptRating", true);
                // Starting both intents in one call puts home beneath the detail screen, and
                // finishAffinity then removes the call screen's task.
                audioCallActivity.startActivities(new Intent[]{intent, intent2});
                audioCallActivity.finishAffinity();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("consultationId", response.getId());
            // -1 is Activity.RESULT_OK; the caller reads consultationId from the returned intent.
            audioCallActivity.setResult(-1, intent);
            audioCallActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
