/*
 * Shares three untyped slots across three unrelated roles chosen by the constructor: a download
 * listener for a payment history screen, a proactive-message notifier, and a holder for three
 * navigation views. Each method casts the slots to the types its matching constructor stored.
 * Calling it on an instance built by another constructor throws ClassCastException. The notifier
 * role needs the context constructor first, which also registers the channel that showNotification
 * posts to.
 */
package notifications.proactive;

import Fe.e_2;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import I6.ChannelRegistry;
import I6.FieldsStore;

import L3.ChannelSupport;

import C1.ComparisonUtils;

import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.messaging.DefaultMessaging;

import conversation.ui.ConversationIntentBuilder;

import je.Log2;

import sdk.CallManager;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrevio.ui.payment.PaymentHistoryActivity;

import java.io.File;
import java.util.ArrayList;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

public final class ProactiveNotifier implements OnDownloadListener {

    /**
     * Holds the activity, the context or the bottom navigation view, depending on the constructor.
     */
    public final Object first;

    /**
     * Holds the download directory path, the notification manager (null if the service is another
     * type) or the nav host view.
     */
    public final Object second;

    /**
     * Holds the file name, the list of posted notification ids or the call button.
     */
    public final Object third;

    public ProactiveNotifier(KeyEvent.Callback callback, Object path, Object fileName) {
        this.first = callback;
        this.second = path;
        this.third = fileName;
    }

    @Override
    public final void onError(Error exception) {
        PaymentHistoryActivity activity = (PaymentHistoryActivity) this.first;
        CommonUtilsKt.dismissActivityDialog(activity);
        activity.hasLoaded = false;
        StringBuilder s = new StringBuilder("Error in downloading file : ");
        // A null error yields the text "null" in place of a code; for example, code 404 gives
        // "Error in downloading file : 404".
        s.append(exception != null ? Integer.valueOf(exception.getResponseCode()) : null);
        CommonUtilsKt.showMessage(activity, s.toString(), false, false);
    }

    public void showNotification(int id, String title, String body) {

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        ((ArrayList) this.third).add(Integer.valueOf(id));
        Context appContext = (Context) this.first;
        NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(appContext, "PROACTIVE_MESSAGING_NOTIFICATION_CHANNEL_ID");

        Intrinsics.checkNotNullParameter(appContext, "context");
        compatBuilder.e(title);
        compatBuilder.d(body);
        compatBuilder.x.icon = 2131231904;
        compatBuilder.r = "msg";
        compatBuilder.f(16, true);

        CallManager.CallManagerCompanion companion = CallManager.companion;
        DefaultMessaging messaging = ComparisonUtils.getMessaging();
        Intent intent;
        // With messaging set up, the notification opens the conversation with its intent flags
        // cleared. Otherwise it falls back to the app's launch intent, which can be null.
        if (messaging != null) {
            ConversationIntentBuilder conversationIntentBuilder = new ConversationIntentBuilder(appContext, messaging.credentials, null);
            intent = conversationIntentBuilder.intent;
            intent.setFlags(0);
        } else {
            PackageManager packageManager = appContext.getPackageManager();
            intent = packageManager.getLaunchIntentForPackage(appContext.getPackageName());
        }
        if (intent != null) {
            intent.putExtra("NOTIFICATION_ID", id);
        }
        // Above API 30 a different PendingIntent flag set is used.
        int notificationFlags = Build.VERSION.SDK_INT > 30 ? 1140850688 : 1073741824;
        if (intent != null) {
            // The id doubles as the request code, so each notification id gets its own
            // PendingIntent; with no intent, none is attached.
            compatBuilder.g = PendingIntent.getActivity(appContext, id, intent, notificationFlags);
        }
        Notification notification = compatBuilder.b();
        Intrinsics.checkNotNullExpressionValue(notification, "compatBuilder.build()");

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(appContext);
        // When notifications are disabled, nothing is posted.
        if (notificationManagerCompat.areNotificationsEnabled()) {
            notificationManagerCompat.notify(null, id, notification);
        } else {
            int tag = Log2.level;
            Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;
        }
    }

    @Override
    public final void onDownloadComplete() {
        PaymentHistoryActivity activity = (PaymentHistoryActivity) this.first;
        CommonUtilsKt.dismissActivityDialog(activity);
        activity.hasLoaded = false;
        String path = (String) this.second;
        String filename = (String) this.third;
        File file = new File(path, filename);
        // A missing file ends the download silently, after the dialog is already dismissed.
        if (file.exists()) {
            activity.openPdf(file);
        }
    }

    public ProactiveNotifier(e_2 policeController, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.first = context;

        Object systemService = context.getSystemService("notification");
        // Stays null when the service is not a NotificationManager, which skips channel creation
        // below.
        this.second = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;

        this.third = new ArrayList();

        // Notification channels exist only from API 26, so older versions post without one.
        boolean isConditionSet = Build.VERSION.SDK_INT >= 26;
        if (isConditionSet && this.second != null) {
            ChannelSupport.check();
            NotificationChannel createChannel = NotificationHelper.createChannel();
            FieldsStore.prepare(createChannel);
            ChannelRegistry.register(createChannel);
            ((NotificationManager) this.second).createNotificationChannel(createChannel);
        }
    }

    public ProactiveNotifier(CoordinatorLayout rootView, BottomNavigationView bottomNavView, FragmentContainerView navHostFragment, FloatingActionButton callNowButton) {
        this.first = bottomNavView;
        this.second = navHostFragment;
        this.third = callNowButton;
    }
}
