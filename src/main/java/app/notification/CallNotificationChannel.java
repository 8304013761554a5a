package app.notification;

import app.badges.ChannelBadgeSetter;
import app.channels.ChannelBypassDndSetter;
import app.channels.ChannelLightSetter;
import app.channels.ChannelLockscreenSetter;
import app.channels.ChannelSoundSetter;
import notification.NotificationChannelHelper;

import android.app.NotificationChannel;
import android.content.Context;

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
        ChannelBadgeSetter.apply(channel);
        ChannelLightSetter.apply(channel);
        ChannelLockscreenSetter.apply(channel);
        ChannelBypassDndSetter.apply(channel);
        ChannelSoundSetter.apply(channel);
        // Android reads these values as alternating off and on times in ms, starting with a 100 ms
        // wait. The nine values add up to 2800 ms.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
    }
}
