/*
 * Checks when the user was last active and, if that was more than three days ago, posts a
 * notification that opens SplashActivity. The title and body come from two string arrays at one
 * random index, chosen to differ from the index stored after the last run. The notification is
 * posted only when POST_NOTIFICATIONS is granted, but the chosen index is saved either way, so the
 * rotation advances even with notifications blocked. doWork returns success on every path.
 */
package com.ixrevio.workManager;

import com.ixrevio.R;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.text.HtmlCompat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notifications.GenericNotificationChannel;

import com.ixrevio.ui.SplashActivity;

import kotlin.ranges.IntRange;

import app.text.StringUtils;

import logging.Logger2;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;

public final class InactivityCheckWorker extends Worker {
    public InactivityCheckWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result.Success doWork() {
        SharedPreferences prefs;
        Context context = getApplicationContext();
        String key = "AuthPrefs";
        int mode = 0;
        long lastActive;
        // A missing timestamp reads as 0, so a user with no recorded activity always counts as
        // inactive.
        lastActive = context.getSharedPreferences(key, 0).getLong("last_active_timestamp", 0);
        // Three days is 259,200,000 ms; a last-active time four days back gives 345,600,000 ms,
        // which is over the limit, so a message is sent.
        if (System.currentTimeMillis() - lastActive > TimeUnit.DAYS.toMillis(3)) {
            int resId;
            resId = 2130903058;
            String[] inactiveTitles = context.getResources().getStringArray(resId);
            resId = 2130903057;
            // The bodies array is read at the index drawn over the titles array's length, so it
            // needs at least as many entries as the titles array.
            String[] inactiveBodies = context.getResources().getStringArray(resId);
            int candidate = pickNewIndex(inactiveTitles);
            String title = inactiveTitles[candidate];
            String body = inactiveBodies[candidate];
            Intent intent = new Intent(context, SplashActivity.class);
            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
                    PackageManager.PERMISSION_GRANTED) {
                int flag;
                int ver = Build.VERSION.SDK_INT;
                // The channel is registered on API 24 and up before the builder below refers to
                // its id.
                if (ver >= Build.VERSION_CODES.N) {
                    new GenericNotificationChannel(context).registerChannel();
                }
                // From API 23, CLEAR_TOP is added to the flags; on older versions only NEW_TASK
                // and CLEAR_TASK are set.
                if (ver >= Build.VERSION_CODES.M) {
                    flag = Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK;
                } else {
                    flag = Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK;
                }

                intent.setFlags(flag);

                PendingIntent resultPendingIntent;
                // FLAG_IMMUTABLE stops the receiver from changing the intent. Because request code
                // 1030 is fixed, repeated runs match the same PendingIntent for this intent.
                flag = PendingIntent.FLAG_IMMUTABLE;
                resultPendingIntent = PendingIntent.getActivity(
                        context,
                        1030,
                        intent,
                        flag
                );

                NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        context,
                        new GenericNotificationChannel(context).getChannelId()
                );
                String title_temp = title;
                // Fall back to the default title when the chosen one is blank
                if (StringUtils.isNullOrEmpty(title_temp)) {
                    title_temp = context.getString(2131951746);
                }
                mBuilder.setContentTitle(HtmlCompat.fromHtml(title_temp, HtmlCompat.FROM_HTML_MODE_LEGACY));
                mBuilder.setSmallIcon(R.drawable.ic_inactivity_check_worker);
                mBuilder.setColor(ContextCompat.getColor(context, R.color.join_card_color));
                mBuilder.setContentText(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY));
                mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                mBuilder.setContentIntent(resultPendingIntent);
                mBuilder.setAutoCancel(true);
                mBuilder.setChannelId(new GenericNotificationChannel(context).getChannelId());
                // 1 is NotificationCompat.PRIORITY_HIGH.
                mBuilder.setPriority(1);
                mBuilder.setOnlyAlertOnce(true);
                // The id is the current time in milliseconds cut to an int, so notifications from
                // separate runs normally get different ids and sit side by side instead of
                // replacing each other.
                notificationHelper.notify(
                        "in_activity_check",
                        (int) System.currentTimeMillis(),
                        mBuilder.build()
                );
            }
            prefs = context.getSharedPreferences(key, mode);
            // The saved index is what pickNewIndex avoids on the next run.
            prefs.edit().putInt("last_known_index", candidate).apply();
            Logger2.tree.info("just ran, waiting for next execution.... : " + lastActive + " and finalIndex: " + candidate);
        }
        return new ListenableWorker.Result.Success();
    }

    // Picks a random index, retrying until it differs from the last one shown
    public final int pickNewIndex(String[] body) {
        // The draw covers 0 to length - 1; for example, with 5 titles and a saved index of 2, any
        // of 0, 1, 3 or 4 is returned and 2 triggers another draw. With no saved index, 0 is the
        // one avoided.
        int len = body.length;
        IntRange range = new IntRange(
                0,
                len - 1);
        int picked;
        try {
            picked = RangesKt.random(range, Random.Default);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the draw is rethrown as NoSuchElementException with
            // the same message.
            throw new NoSuchElementException(e.getMessage());
        }
        Context appContext = getApplicationContext();
        int index = appContext.getSharedPreferences("AuthPrefs", 0).
                getInt("last_known_index", 0);
        if (picked == index) {
            return pickNewIndex(body);
        } else {
            return picked;
        }
    }
}
