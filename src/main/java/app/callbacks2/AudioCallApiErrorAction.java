/*
 * Handles an API error during an audio call. It logs the user id and session id to Crashlytics,
 * then closes the call screen with a cancelled result.
 */
package app.callbacks2;

import kotlin.jvm.internal.Lambda;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.AudioCallActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioCallApiErrorAction extends Lambda implements Function0 {
    public final AudioCallActivity activity;

    public AudioCallApiErrorAction(AudioCallActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AudioCallActivity activity = this.activity;
        // Assumes the app profile is already loaded; if profile is null, value.getId() throws
        // NullPointerException.
        ProfileResponse.ProfileResponseData value = activity.getApp().profile;
        Firebase firebase = Firebase.INSTANCE;
        FirebaseCrashlyticsKt.getCrashlytics(firebase).log("UserIdL: " + value.getId() + " | SessionId: " + activity.doctorAboutData.getSessionId() + " | Call ended by user api error");
        // 0 is Activity.RESULT_CANCELED, so the launching activity receives a cancelled result
        // with no data.
        activity.setResult(0);
        activity.finish();
        return Unit.INSTANCE;
    }
}
