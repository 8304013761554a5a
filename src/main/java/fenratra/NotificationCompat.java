/*
 * doNothing is empty; delegateToGms sets a fixed package as the given manager's notification
 * delegate.
 */
package fenratra;

import android.app.NotificationManager;

public final class NotificationCompat {
    public static void doNothing() {
    }

    public static void delegateToGms(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

}
