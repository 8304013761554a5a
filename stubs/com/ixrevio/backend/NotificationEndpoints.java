/*
 * Three handlers share the store's "notifications" array. The list handler keeps the records whose
 * patient_id equals the sent one, orders them by comparing created_at as text (largest first) and
 * pages them. Marking read finds a record by notification_id alone. Deleting removes the first
 * record that matches both the path id and the patient_id.
 */
package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's notification history: notifications_list, a page of the "notifications"
 * records of the patient_id sent (newest first, in NotificationModel's shape);
 * notification_read_status, which marks one read; notification/{id}/delete, which removes one of
 * the patient's.
 */
final class NotificationEndpoints {
    /** Notifications on one page. */
    static final int PER_PAGE = 10;

    private NotificationEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/notifications_list", NotificationEndpoints::list);
        server.signedIn("POST", "api/notification_read_status", NotificationEndpoints::markRead);
        server.signedIn("POST", "api/notification/{id}/delete", NotificationEndpoints::delete);
    }

    private static BackendServer.Reply list(Request request, Store store) {
        String patientId = String.valueOf(request.field("patient_id"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : store.list("notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (patientId.equals(text(notification, "patient_id"))) mine.add(notification);
        }
        mine.sort((a, b) -> text(b, "created_at").compareTo(text(a, "created_at")));
        JsonArray sorted = new JsonArray();
        mine.forEach(sorted::add);
        return BackendServer.Reply.ok("Notifications", HomeEndpoints.page(sorted, request, PER_PAGE));
    }

    private static BackendServer.Reply markRead(Request request, Store store) {
        JsonObject notification = store.find("notifications", "notification_id", request.field("id"));
        if (notification == null) return BackendServer.Reply.refused(404, "Notification not found");
        notification.addProperty("is_read", 1);
        return BackendServer.Reply.ok("Notification read", null);
    }

    private static BackendServer.Reply delete(Request request, Store store) {
        JsonArray all = store.list("notifications");
        for (int i = 0; i < all.size(); i++) {
            JsonObject notification = all.get(i).getAsJsonObject();
            if (request.path.get("id").equals(text(notification, "notification_id"))
                    && String.valueOf(request.field("patient_id")).equals(text(notification, "patient_id"))) {
                all.remove(i);
                return BackendServer.Reply.ok("Notification deleted", null);
            }
        }
        return BackendServer.Reply.refused(404, "Notification not found");
    }

    private static String text(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }
}
