/*
 * Ends the video call screen after an API error. Crashlytics receives a log line of the profile id
 * followed by a fixed message, then the activity finishes with result 0 (RESULT_CANCELED). invoke
 * takes no arguments and returns Unit.
 */
package app.callbacks2;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.VideoCallActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda called when video call fails due to API error.
 *
 * Logs error to Firebase and finishes with non-OK result.
 */
public final class VideoCallApiErrorEnd extends Lambda implements Function0 {
    public final VideoCallActivity this$0;

    public VideoCallApiErrorEnd(VideoCallActivity videoCallActivity) {
        super(0);
        this.this$0 = videoCallActivity;
    }

    @Override
    public final Object invoke() {
        // profile is read without a null check, so it must be set before this runs; otherwise
        // getId throws and the activity does not finish.
        ProfileResponse.ProfileResponseData profileData = this.this$0.getApp().profile;
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(profileData.getId() + " | Call ended by user api error");
        this.this$0.setResult(0);
        this.this$0.finish();
        return Unit.INSTANCE;
    }
}
