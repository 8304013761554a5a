package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's profile and support endpoints: change_password, which checks the old
 * password before keeping the new one; contact_us, which keeps the message in "contact_messages";
 * faqs, a page of the "faqs" records; family_list, a page of the signed-in user's
 * "family_members" (each holding its member's card) as FamilyListResponse reads it; and mini-profile,
 * a user's name, phone, picture and id as PatientMiniProfile reads them.
 */
final class ProfileEndpoints {
    /** Records on one page of a list. */
    static final int PER_PAGE = 10;

    private ProfileEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/change_password", ProfileEndpoints::changePassword);
        server.signedIn("POST", "api/contact_us", ProfileEndpoints::contactUs);
        server.signedIn("GET", "api/faqs", ProfileEndpoints::faqs);
        server.signedIn("POST", "api/family_list", ProfileEndpoints::familyList);
        server.signedIn("GET", "api/mini-profile", ProfileEndpoints::miniProfile);
    }

    private static BackendServer.Reply changePassword(Request request, Store store) {
        JsonElement password = request.user.get("password");
        if (password == null || !password.getAsString().equals(request.field("old_password"))) {
            return BackendServer.Reply.refused(422, "The old password is not correct");
        }
        request.user.addProperty("password", request.field("new_password"));
        return BackendServer.Reply.ok("Password changed", null);
    }

    private static BackendServer.Reply contactUs(Request request, Store store) {
        JsonObject message = new JsonObject();
        message.addProperty("user_id", request.user.get("id").getAsString());
        for (String field : new String[] {"name", "dial_code", "country_code", "phone_number", "message"}) {
            message.addProperty(field, request.field(field));
        }
        store.list("contact_messages").add(message);
        return BackendServer.Reply.ok("Message sent", null);
    }

    private static BackendServer.Reply faqs(Request request, Store store) {
        JsonArray all = store.list("faqs");
        JsonObject data = HomeEndpoints.page(all, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(all.size(), PER_PAGE));
        return BackendServer.Reply.ok("FAQs", data);
    }

    private static BackendServer.Reply familyList(Request request, Store store) {
        String userId = request.user.get("id").getAsString();
        JsonArray mine = new JsonArray();
        for (JsonElement element : store.list("family_members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.has("user_id") && userId.equals(member.get("user_id").getAsString())) mine.add(member);
        }
        JsonObject data = HomeEndpoints.page(mine, request, PER_PAGE);
        data.addProperty("last_page", HomeEndpoints.lastPage(mine.size(), PER_PAGE));
        return BackendServer.Reply.ok("Family members", data);
    }

    /** The mini profile of the user whom user_id names: the phone as dial code and number, the id as patient_id. */
    private static BackendServer.Reply miniProfile(Request request, Store store) {
        JsonObject user = store.find("users", "id", request.field("user_id"));
        if (user == null) return BackendServer.Reply.refused(404, "User not found");
        JsonObject profile = new JsonObject();
        profile.addProperty("name", AccountEndpoints.text(user, "name"));
        profile.addProperty("phone_number", AccountEndpoints.text(user, "dial_code") + AccountEndpoints.text(user, "phone_number"));
        profile.addProperty("profile_image", AccountEndpoints.text(user, "profile_image"));
        profile.addProperty("ixrevio_id", AccountEndpoints.text(user, "patient_id"));
        return BackendServer.Reply.ok("Mini profile", profile);
    }
}
