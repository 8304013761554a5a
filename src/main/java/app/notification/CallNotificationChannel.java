package app.notification;

import notification.NotificationChannelHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import com.ixrevio.R;

/**
 * Channel for incoming calls. The name comes from a string resource, so it follows the device
 * language.
 */
public final class CallNotificationChannel extends NotificationChannelHelper {

    /**
     * Constructor for CallNotificationChannel.
     * @param context The context used to resolve the channel name.
     */
    public CallNotificationChannel(Context context) {
        // Android ties the user's channel settings to this id string, so changing it creates a
        // separate channel with default settings.
        super(context, "CallNotificationChannelId", context.getString(R.string.incoming_call_channel_name), "incoming_call", "incoming_call");
    }

    @Override
    public final void onConfigureChannel(NotificationChannel channel) {
        channel.setDescription(context.getString(R.string.incoming_call_channel_name));
        channel.setShowBadge(true);
        channel.enableLights(true);
        // An incoming call shows in full on the lock screen and rings through Do Not Disturb.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setBypassDnd(true);
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build());
        // Android reads these values as alternating off and on times in ms, starting with a 100 ms
        // wait. The nine values add up to 2800 ms.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
    }
}
