// Stand-in for firebase-messaging's RemoteMessage (not used from the served 22.0.0, see
// FirebaseMessaging): a push as FCM hands it over, read from the extras of the intent.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("google.to");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }

    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> out = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    out.put(key, (String) value);
                }
            }
            // Writable, as the real message's map is (the app rewrites is_liked in it).
            data = out;
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    /**
     * Only title and body are read, with no localized, icon or image fields, unlike Firebase's
     * RemoteMessage.Notification.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(Bundle b) {
            title = b.getString("gcm.notification.title", b.getString("gcm.n.title"));
            body = b.getString("gcm.notification.body", b.getString("gcm.n.body"));
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new LinkedHashMap<>();

        /**
         * An empty or null recipient is accepted in this stub, while Firebase's Builder throws
         * IllegalArgumentException for it.
         */
        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder setMessageId(String messageId) {
            bundle.putString("google.message_id", messageId);
            return this;
        }

        public RemoteMessage build() {
            Bundle b = new Bundle(bundle);
            for (Map.Entry<String, String> e : data.entrySet()) b.putString(e.getKey(), e.getValue());
            return new RemoteMessage(b);
        }
    }
}
