package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's settings and profile endpoints: support, the first "support" record (the
 * WhatsApp support line as SupportData reads it); delete-account, which removes the signed-in user
 * and ends their session; posts (GET), the forum posts one user wrote; doctors/following, the
 * doctors one user follows; edit_profile and edit_fields (the details a checkout asks for), which
 * keep the profile fields the user sent; patients, the
 * users a staff member finds by name, patient id or phone number; anonymous, add-anonymous and
 * edit-anonymous, the user's anonymous profiles (one per member_id).
 */
final class SettingsEndpoints {
    /** Records on one page of a list. */
    static final int PER_PAGE = 10;
    /** The profile fields that edit_profile keeps as they are sent. */
    private static final String[] PROFILE_FIELDS = {"name", "email", "dial_code", "country_code", "phone_number", "birth_date",
            "city", "gender", "marital_status", "weight", "height", "blood_group", "address2", "extra_notes", "occupation"};

    private SettingsEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("GET", "api/support", SettingsEndpoints::support);
        server.signedIn("POST", "api/delete-account", SettingsEndpoints::deleteAccount);
        server.signedIn("GET", "api/posts", SettingsEndpoints::posts);
        server.signedIn("GET", "api/doctors/following", SettingsEndpoints::followedDoctors);
        server.signedIn("POST", "api/edit_profile", SettingsEndpoints::editProfile);
        server.signedIn("POST", "api/edit_fields", SettingsEndpoints::editProfile);
        server.signedIn("GET", "api/patients", SettingsEndpoints::patients);
        server.signedIn("GET", "api/anonymous", SettingsEndpoints::anonymousProfiles);
        server.signedIn("POST", "api/add-anonymous", (request, store) -> keepAnonymous(request, store, true));
        server.signedIn("POST", "api/edit-anonymous", (request, store) -> keepAnonymous(request, store, false));
    }

    private static BackendServer.Reply support(Request request, Store store) {
        if (store.list("support").size() == 0) return BackendServer.Reply.refused(404, "No support line");
        return BackendServer.Reply.ok("Support", store.list("support").get(0));
    }

    private static BackendServer.Reply deleteAccount(Request request, Store store) {
        store.list("users").remove(request.user);
        store.signOut(request.token);
        return BackendServer.Reply.ok("Account deleted", null);
    }

    /** The forum posts (store "posts") whose author is the user named by the query's user, newest first. */
    private static BackendServer.Reply posts(Request request, Store store) {
        String user = String.valueOf(request.field("user"));
        JsonArray found = new JsonArray();
        JsonArray all = store.list("posts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject post = all.get(i).getAsJsonObject();
            if (post.has("author") && user.equals(post.getAsJsonObject("author").get("id").getAsString())) found.add(post);
        }
        JsonObject data = HomeEndpoints.page(found, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(found.size(), PER_PAGE));
        return BackendServer.Reply.ok("Posts", data);
    }

    /** One page of the doctors that the user named by the query's id follows (store "doctor_follows"). */
    private static BackendServer.Reply followedDoctors(Request request, Store store) {
        String user = String.valueOf(request.field("id"));
        JsonObject follows = store.object("doctor_follows");
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("doctors")) {
            JsonObject doctor = element.getAsJsonObject();
            JsonElement followers = follows.get(doctor.get("id").getAsString());
            if (followers != null && followers.getAsJsonObject().has(user)) found.add(doctor);
        }
        JsonObject data = HomeEndpoints.page(found, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(found.size(), PER_PAGE));
        return BackendServer.Reply.ok("Doctors", data);
    }

    /** Keeps the profile fields (and the picture) that the user sent on their record. */
    private static BackendServer.Reply editProfile(Request request, Store store) {
        for (String field : PROFILE_FIELDS) {
            if (request.field(field) != null) request.user.addProperty(field, request.field(field));
        }
        request.files.forEach((part, file) -> request.user.addProperty("profile_image", store.keepFile(file.getKey(), file.getValue())));
        return BackendServer.Reply.ok("Profile updated", null);
    }

    /** One page of the patients (users) whose name, patient id or phone number holds the query's search. */
    private static BackendServer.Reply patients(Request request, Store store) {
        String search = String.valueOf(request.field("search") == null ? "" : request.field("search")).toLowerCase(java.util.Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("users")) {
            JsonObject user = element.getAsJsonObject();
            String name = text(user, "name") + " " + text(user, "patient_id") + " " + text(user, "phone_number");
            if (!name.toLowerCase(java.util.Locale.ROOT).contains(search)) continue;
            JsonObject patient = new JsonObject();
            patient.addProperty("id", HomeEndpoints.number(text(user, "id")));
            for (String field : new String[] {"name", "patient_id", "phone_number", "email", "city", "address2", "profile_image"}) {
                patient.addProperty(field, text(user, field));
            }
            patient.addProperty("gender", HomeEndpoints.number(text(user, "gender")));
            found.add(patient);
        }
        JsonObject data = HomeEndpoints.page(found, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(found.size(), PER_PAGE));
        return BackendServer.Reply.ok("Patients", data);
    }

    /** The signed-in user's anonymous profiles (store "anonymous_profiles"). */
    private static BackendServer.Reply anonymousProfiles(Request request, Store store) {
        JsonArray mine = new JsonArray();
        for (JsonElement element : store.list("anonymous_profiles")) {
            if (request.user.get("id").getAsString().equals(text(element.getAsJsonObject(), "user_id"))) mine.add(element);
        }
        return BackendServer.Reply.ok("Anonymous profiles", mine);
    }

    /**
     * add-anonymous keeps a new anonymous profile (name, picture) for the member member_id of the
     * signed-in user; edit-anonymous changes that member's one.
     */
    private static BackendServer.Reply keepAnonymous(Request request, Store store, boolean add) {
        String userId = request.user.get("id").getAsString();
        String memberId = String.valueOf(request.field("member_id"));
        JsonObject profile = null;
        for (JsonElement element : store.list("anonymous_profiles")) {
            JsonObject each = element.getAsJsonObject();
            if (userId.equals(text(each, "user_id")) && memberId.equals(text(each, "member_id"))) profile = each;
        }
        if (profile == null && !add) return BackendServer.Reply.refused(404, "Anonymous profile not found");
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("id", store.nextId());
            profile.addProperty("user_id", userId);
            profile.addProperty("member_id", memberId);
            profile.addProperty("profile_image", "");
            store.list("anonymous_profiles").add(profile);
        }
        if (request.field("name") != null) profile.addProperty("name", request.field("name"));
        JsonObject kept = profile;
        request.files.forEach((part, file) -> kept.addProperty("profile_image", store.keepFile(file.getKey(), file.getValue())));
        return BackendServer.Reply.ok(add ? "Anonymous profile added" : "Anonymous profile updated", profile);
    }

    private static String text(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }
}
