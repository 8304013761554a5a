/*
 * Runs as a foreground service with a low-priority ongoing notification and restarts itself if the
 * system kills it. When the user removes the app's task, it resets the App's switched-profile
 * header and closes any open audio or video call screen. If neither Agora call service is running,
 * it also has the App run logout2 with a callback that stops this service. The notification is
 * taken down in onDestroy.
 */
package com.ixrevio;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callbacks2.BaseActivity;

import app.support.CommonUtilsKt;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixrevio.agora.AgoraCallManager;
import com.ixrevio.agora.AgoraIncomingCallActionService;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.ui.AudioCallActivity;

import logging.Logger2;

public final class AppLifeCycleService extends Service {

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // Throws if the intent is null; returning null means no client can bind.
        Intrinsics.checkNotNullParameter(intent, "intent");
        return null;
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // On Android 8 and later a channel with this id must already be registered, or posting the
        // foreground notification fails.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "app_lifecycle");
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setSmallIcon(R.drawable.ixrevio_status_icon);
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.app_primary_color));
        notificationBuilder.setContentText(getString(R.string.service_message));
        // -1 is PRIORITY_LOW, which keeps the ongoing notification unobtrusive.
        notificationBuilder.setPriority(-1);
        notificationBuilder.setAutoCancel(false);
        Notification builtNotification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(builtNotification, "build(...)");
        // The id has to be non-zero for startForeground; the same notification is reused on every
        // start command.
        startForeground(945, builtNotification);
        // 1 is START_STICKY: after the process is killed, the system recreates the service,
        // possibly passing a null intent.
        return 1;
    }

    @Override // android.app.Service
    public void onTaskRemoved(Intent rootIntent) {
        Logger2.LogTree logger2 = Logger2.tree;
        logger2.debug("onTaskRemoved: ");
        Application application = getApplication();
        // A non-App application gives null here, so every later step that needs the App is
        // skipped.
        App app = application instanceof App ? (App) application : null;
        if (app != null) {
            app.switchedHeader = new SwitchProfileResponse.HeaderData();
        }
        BaseActivity baseActivity = app != null ? app.currentActivity : null;
        // Only these two call screens are closed; any other current activity stays as it is.
        if (baseActivity instanceof AudioCallActivity) {
            ((AudioCallActivity) baseActivity).killActivity();
        } else if (baseActivity instanceof IxrevioCallActivity) {
            ((IxrevioCallActivity) baseActivity).killActivity();
        }
        // While either call service is running, logout2 is skipped and the service keeps running
        // through the call.
        if (!CommonUtilsKt.isServiceRunning(this, AgoraCallManager.class) && !CommonUtilsKt.isServiceRunning(this, AgoraIncomingCallActionService.class)) {
            if (app != null) {
                // Callback that stops this service.
                final class StopSelfAction extends Lambda implements Function0 {
                    StopSelfAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        AppLifeCycleService.this.stopSelf();
                        return Unit.INSTANCE;
                    }
                }
                // The service stops only after the RTM logout has answered. If the application is
                // not an App, the service keeps running.
                app.logout2(new StopSelfAction());
            }
        }
        super.onTaskRemoved(rootIntent);
    }

    @Override // android.app.Service
    public void onDestroy() {
        Logger2.tree.debug("onDestroy: ");
        // Passing true also removes the notification posted in onStartCommand.
        stopForeground(true);
        super.onDestroy();
    }
}
