/*
 * Registers a notification channel through NotificationChannelHelper with a fixed id, a display
 * name read from string resources, and the string "generic" for both remaining arguments.
 */
package app.notifications;

import notification.NotificationChannelHelper;

import android.content.Context;

import com.ixrevio.R;

public final class GenericNotificationChannel extends NotificationChannelHelper {
    public GenericNotificationChannel(Context context) {
        super(context,
                "GenericNotificationChannelId",
                context.getString(R.string.channel_name_generic),
                "generic",
                "generic");
    }
}
