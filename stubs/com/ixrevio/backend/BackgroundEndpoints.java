package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's endpoints of the app's background jobs, answered from the store's
 * doctors in the shape of the doctor cache's entity (doctors.Doctor2: id, name, profile_image,
 * specialization, speciality_list and the three timestamps): the doctors a comment can tag
 * (doctors/taggable, by name) and the doctors created, updated and deleted since a time
 * (timechanges-info, which the doctor list fetcher asks). A doctor without created_at or
 * updated_at counts as made at the start of time; deleted doctors are the store's
 * "deleted_doctors" with their deleted_at.
 */
final class BackgroundEndpoints {
    private static final String START = "0000-00-00 00:00:00";

    private BackgroundEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("GET", "api/doctors/taggable", BackgroundEndpoints::taggable);
        server.signedIn("POST", "api/timechanges-info", BackgroundEndpoints::timeChanges);
    }

    /** The doctors whose name holds the search text (every doctor without one). */
    private static BackendServer.Reply taggable(Request request, Store store) {
        String search = lower(request.query.get("search"));
        JsonArray found = new JsonArray();
        for (JsonElement item : store.list("doctors")) {
            JsonObject doctor = item.getAsJsonObject();
            if (lower(text(doctor, "name")).contains(search)) found.add(cached(doctor));
        }
        return BackendServer.Reply.ok("Doctors", found);
    }

    /** The doctors created, updated and deleted after the time the app sends ("datetime"). */
    private static BackendServer.Reply timeChanges(Request request, Store store) {
        String since = request.field("datetime") == null ? START : request.field("datetime");
        JsonArray created = new JsonArray();
        JsonArray updated = new JsonArray();
        JsonArray deleted = new JsonArray();
        for (JsonElement item : store.list("doctors")) {
            JsonObject doctor = item.getAsJsonObject();
            String createdAt = text(doctor, "created_at").isEmpty() ? START : text(doctor, "created_at");
            String updatedAt = text(doctor, "updated_at").isEmpty() ? createdAt : text(doctor, "updated_at");
            if (createdAt.compareTo(since) >= 0) created.add(cached(doctor));
            else if (updatedAt.compareTo(since) > 0) updated.add(cached(doctor));
        }
        for (JsonElement item : store.list("deleted_doctors")) {
            JsonObject doctor = item.getAsJsonObject();
            if (text(doctor, "deleted_at").compareTo(since) > 0) deleted.add(cached(doctor));
        }
        JsonObject data = new JsonObject();
        data.add("created", created);
        data.add("updated", updated);
        data.add("deleted", deleted);
        return BackendServer.Reply.ok("Doctor changes", data);
    }

    /** The doctor as the cache's entity reads it. */
    private static JsonObject cached(JsonObject doctor) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", doctor.get("id").getAsInt());
        entry.addProperty("name", text(doctor, "name"));
        entry.addProperty("profile_image", text(doctor, "profile_image"));
        JsonArray specialities = doctor.has("specialities") && doctor.get("specialities").isJsonArray()
                ? doctor.getAsJsonArray("specialities").deepCopy() : new JsonArray();
        StringBuilder specialization = new StringBuilder();
        for (JsonElement speciality : specialities) {
            if (specialization.length() > 0) specialization.append(", ");
            specialization.append(speciality.getAsString());
        }
        entry.addProperty("specialization", specialization.toString());
        entry.add("speciality_list", specialities);
        entry.addProperty("created_at", text(doctor, "created_at"));
        entry.addProperty("updated_at", text(doctor, "updated_at"));
        entry.addProperty("deleted_at", text(doctor, "deleted_at"));
        return entry;
    }

    private static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String lower(String text) {
        return text == null ? "" : text.toLowerCase(java.util.Locale.ROOT);
    }
}
