/*
 * Maintains one notification channel per helper and keeps its id in SharedPreferences. The id is
 * read from the preference file called name under the key channel_id. When no id is stored, a new
 * one of idPrefix, an underscore and a random UUID is generated and saved. registerChannel()
 * deletes the channel with the constant channelId and creates the current channel if it is absent.
 * If that channel is then missing or below high importance, it deletes it, saves a fresh id and
 * creates the channel again.
 */
package notification;

import androidx.core.app.NotificationManagerCompat;


import kotlin.jvm.internal.Intrinsics;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;


import kotlin.text.StringsKt;

import logging.Logger2;

import java.util.UUID;

public abstract class NotificationChannelHelper {
    public final Context context;
    public final String idPrefix;
    public final String logPrefix;
    public final String name;
    /**
     * The constant id of an older channel that deleteOldChannel removes. It differs from the
     * current id, which getChannelId() reads from preferences.
     */
    public final String channelId;

    public NotificationChannelHelper(Context context, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.name = str;
        this.logPrefix = str2;
        this.idPrefix = str3;
        this.channelId = str4;
    }

    /**
     * Called on each new channel before it is registered. The default adds nothing, and subclasses
     * may override it to set channel options.
     */
    public void onConfigureChannel(NotificationChannel notificationChannel) {
    }

    public final String getChannelId() {
        String str = this.name;
        Intrinsics.checkNotNullParameter(str, "name");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // A null and an empty stored value both lead to generateChannelId(), so the first call
        // stores a new id and later calls return that same id.
        String channelId = "";
        String string = sharedPreferences.getString("channel_id", "");
        if (string != null) {
            channelId = string;
        }
        if ((channelId.length() == 0)) {
            return generateChannelId();
        }
        return channelId;
    }

    public final String generateChannelId() {
        // Each call makes a new id, for example idPrefix "alerts" gives "alerts_" followed by a
        // 36-character UUID, and overwrites the stored one. apply() writes to disk asynchronously,
        // but the in-memory preferences return the new value at once.
        String string = this.idPrefix + "_" + UUID.randomUUID();
        String str = this.name;
        Intrinsics.checkNotNullParameter(str, "name");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullParameter(string, "value");
        sharedPreferences.edit().putString("channel_id", string).apply();
        return string;
    }

    /**
     * Synchronized on the helper, as registerChannel() is, so concurrent callers cannot interleave
     * the existence check with creation.
     */
    public final synchronized void createChannel() {
        // Below API 26 this method does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(this.context);
            int sdk = Build.VERSION.SDK_INT;
            String channelId = getChannelId();
            NotificationChannel notificationChannel = null;
            if (sdk >= 26) {
                notificationChannel = notificationHelper.getNotificationChannel(channelId);
            }
            // Only a missing channel is created; an existing one is left unchanged, whatever the
            // user has set on it.
            if (notificationChannel == null) {
                Logger2.tree.info(this.logPrefix.concat("NotificationChannel | Creating new channel"));
                String channelId2 = getChannelId();
                // Importance 4 is IMPORTANCE_HIGH; the log prefix is the channel's name.
                NotificationChannel channel = new NotificationChannel(channelId2, this.logPrefix, 4);
                onConfigureChannel(channel);
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationHelper.createNotificationChannel(channel);
                }
                Logger2.tree.info(this.logPrefix.concat("NotificationChannel | New channel created"));
                return;
            }
            Logger2.tree.info(this.logPrefix.concat("NotificationChannel | Channel already created"));
        }
    }

    /**
     * Removes the channel with the constant channelId if it exists, and does nothing otherwise.
     */
    public static final void deleteOldChannel(NotificationChannelHelper notificationChannelHelper, NotificationManagerCompat notificationHelper) {
        String str = notificationChannelHelper.channelId;
        int sdk = Build.VERSION.SDK_INT;
        boolean z = false;
        NotificationChannel notificationChannel = null;
        if (sdk >= 26) {
            notificationChannel = notificationHelper.getNotificationChannel(str);
        }
        if (notificationChannel != null) {
            z = true;
        }
        if (z) {
            Logger2.tree.info(notificationChannelHelper.logPrefix.concat("NotificationChannel | Deleting old channel"));
            if (sdk >= 26) {
                notificationHelper.deleteNotificationChannel(str);
            }
            Logger2.tree.info(notificationChannelHelper.logPrefix.concat("NotificationChannel | Old channel deleted"));
        }
    }

    public final synchronized void registerChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            Logger2.tree.info(this.logPrefix.concat("NotificationChannel | Registering channel"));
            NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(this.context);
            // The old channel is deleted first, and createChannel() then makes sure the current id
            // has a channel.
            deleteOldChannel(this, notificationHelper);
            createChannel();
            String channelId = getChannelId();
            NotificationChannel notificationChannel = null;
            if (Build.VERSION.SDK_INT >= 26) {
                notificationChannel = notificationHelper.getNotificationChannel(channelId);
            }
            // A missing channel counts as importance -1000, so it takes this branch just like a
            // channel lowered below 4. For example, a user setting importance 3 leads to a delete,
            // a new id and a new channel.
            if ((notificationChannel != null ? notificationChannel.getImportance() : -1000) < 4) {
                Logger2.tree.info(this.logPrefix.concat("NotificationChannel | Channel importance is changed by user."));
                String channelId2 = getChannelId();
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationHelper.deleteNotificationChannel(channelId2);
                }
                // Android restores a deleted channel's settings when its id is reused, so the
                // channel is recreated under a new id to avoid bringing back the lowered
                // importance.
                generateChannelId();
                createChannel();
            }
        }
    }
}
