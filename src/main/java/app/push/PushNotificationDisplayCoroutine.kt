/*
 * Shows a push notification through the tracker held by MessagingNotificationFilter, passing the
 * service, the message map, a compat builder on the fixed messaging channel and the current
 * notification setting.
 */
package app.push

import androidx.core.app.NotificationCompat
import app.push.display.PushNotificationArgs
import com.ixrevio.fcm.MyFirebaseMessagingService

suspend fun PushNotificationDisplayCoroutine(
    myFirebaseMessagingService: MyFirebaseMessagingService,
    map: Map<String, String>,
) {
    val constraintTracker = MessagingNotificationFilter.constraintTracker
    // If no tracker is set, nothing is shown; the local copy keeps the check and the call on one
    // instance.
    if (constraintTracker != null) {
        constraintTracker.showNotification(
            myFirebaseMessagingService,
            map,
            PushNotificationArgs(
                NotificationCompat.Builder(myFirebaseMessagingService, "MESSAGING_NOTIFICATION_CHANNEL_ID"),
                myFirebaseMessagingService,
            ),
            MessagingNotificationFilter.notificationSetting,
        )
    }
}
