/*
 * Builds the proactive-messaging notification channel at importance level 4 and clears a decode
 * option's output config.
 */
package notifications.proactive;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;

public final class NotificationHelper {

    public static NotificationChannel createChannel() {
        return new NotificationChannel("PROACTIVE_MESSAGING_NOTIFICATION_CHANNEL_ID", "Proactive Messages", 4);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
