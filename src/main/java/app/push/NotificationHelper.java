/*
 * Platform wrappers: create the messaging notification channel with a fixed id and importance 4
 * (high), and put an audio or video call activity into picture-in-picture; noop does nothing.
 */
package app.push;

import android.app.NotificationChannel;
import android.app.PictureInPictureParams;

import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.VideoCallActivity;

public final class NotificationHelper {
    public static NotificationChannel createMessagingChannel(String name) {
        return new NotificationChannel("MESSAGING_NOTIFICATION_CHANNEL_ID", name, 4);
    }

    public static void noop() {}

    public static void enterAudioCallPip(AudioCallActivity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    public static void enterVideoCallPip(VideoCallActivity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
}
