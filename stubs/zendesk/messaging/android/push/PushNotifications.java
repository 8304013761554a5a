// Stand-in for Zendesk messaging's PushNotifications (zendesk.messaging.android.push, not served):
// a payload flagged "smoochNotification" is the messaging SDK's; it is shown as a plain
// notification on the messaging channel that opens the stand-in conversation screen.
package zendesk.messaging.android.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Map;

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

public final class PushNotifications {
    static final String CHANNEL_ID = "MESSAGING_NOTIFICATION_CHANNEL_ID";
    private static int smallIconId = android.R.drawable.stat_notify_chat;

    private PushNotifications() {
    }

    /**
     * This stub never returns MESSAGING_SHOULD_NOT_DISPLAY, while the real SDK can return it for a
     * messaging payload that it chooses not to show.
     */
    public static PushResponsibility shouldBeDisplayed(Map<String, String> messageData) {
        if (!Boolean.parseBoolean(messageData.get("smoochNotification"))) {
            return PushResponsibility.NOT_FROM_MESSAGING;
        }
        return PushResponsibility.MESSAGING_SHOULD_DISPLAY;
    }

    public static void setNotificationSmallIconId(int iconId) {
        smallIconId = iconId;
    }

    public static void displayNotification(Context context, Map<String, String> messageData) {
        if (shouldBeDisplayed(messageData) != PushResponsibility.MESSAGING_SHOULD_DISPLAY) {
            return;
        }
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = new Intent(context, ConversationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String text = messageData.get("message");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIconId)
                .setContentTitle(appName)
                .setContentText(text != null ? text : "")
                .setContentIntent(pending)
                .setAutoCancel(true);
        String conversationId = messageData.get("conversationId");
        try {
            NotificationManagerCompat.from(context).notify(conversationId, 0, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS was withdrawn: nothing is shown.
        }
    }
}
