package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend stand-in's family members: relationship_list (the "relationships" records);
 * save_family, which adds a member to the signed-in user's "family_members" (a new member card) or,
 * with the id of one of their members, changes that member's card (a photo sent is kept and the
 * card holds the address it is served at; blank codes, sent for a member without a phone, leave the
 * card's country, at first its owner's); family_member, one member's
 * card with its relationship; delete_family, which removes one of the user's members;
 * family-members/{id}/accept-or-deny-invitation, the invited member's answer; switch_profile, a
 * session for one of the user's members; family-members/update-owner-access, whether the owner of
 * the family may see the signed-in member's data.
 */
final class FamilyEndpoints {
    /** The card fields that save_family sends as they are. */
    private static final String[] CARD_FIELDS = {"name", "email", "dial_code", "country_code", "phone_number", "birth_date", "gender", "extra_notes"};

    private FamilyEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/relationship_list", (request, store) -> BackendServer.Reply.ok("Relationships", store.list("relationships")));
        server.signedIn("POST", "api/save_family", FamilyEndpoints::save);
        server.signedIn("POST", "api/family_member", FamilyEndpoints::view);
        server.signedIn("POST", "api/delete_family", FamilyEndpoints::delete);
        server.signedIn("POST", "api/family-members/{family_member_id}/accept-or-deny-invitation", FamilyEndpoints::answerInvitation);
        server.signedIn("POST", "api/switch_profile", FamilyEndpoints::switchProfile);
        server.signedIn("POST", "api/family-members/update-owner-access", FamilyEndpoints::ownerAccess);
    }

    private static BackendServer.Reply save(Request request, Store store) {
        String id = request.field("id");
        JsonObject family;
        if (id == null || id.isEmpty()) {
            family = new JsonObject();
            family.addProperty("id", store.nextId());
            family.add("user_id", request.user.get("id"));
            JsonObject card = new JsonObject();
            int memberId = store.nextId();
            card.addProperty("id", memberId);
            card.addProperty("patient_id", String.valueOf(memberId));
            card.add("dial_code", request.user.get("dial_code"));
            card.add("country_code", request.user.get("country_code"));
            family.add("member", card);
            store.list("family_members").add(family);
        } else {
            family = mine(request, store, id);
            if (family == null) return BackendServer.Reply.refused(404, "Family member not found");
        }
        family.addProperty("relationship_id", HomeEndpoints.number(request.field("relationship_id")));
        JsonObject card = family.getAsJsonObject("member");
        for (String field : CARD_FIELDS) {
            if (request.field(field) != null && !(field.endsWith("_code") && request.field(field).isBlank())) card.addProperty(field, request.field(field));
        }
        Map.Entry<String, byte[]> image = request.files.get("profile_image");
        if (image != null) card.addProperty("profile_image", BackendServer.fileUrl(request, store.keepFile(image.getKey(), image.getValue())));
        return BackendServer.Reply.ok("Family member saved", null);
    }

    private static BackendServer.Reply view(Request request, Store store) {
        JsonObject family = mine(request, store, request.field("id"));
        if (family == null) return BackendServer.Reply.refused(404, "Family member not found");
        JsonObject data = family.getAsJsonObject("member").deepCopy();
        data.addProperty("id", data.get("id").getAsString());
        data.add("relationship_id", family.get("relationship_id"));
        JsonObject relationship = store.find("relationships", "relationship_id", family.get("relationship_id").getAsString());
        if (relationship != null) data.add("relationship_name", relationship.get("name"));
        return BackendServer.Reply.ok("Family member", data);
    }

    private static BackendServer.Reply delete(Request request, Store store) {
        JsonObject family = mine(request, store, request.field("id"));
        if (family == null) return BackendServer.Reply.refused(404, "Family member not found");
        store.list("family_members").remove(family);
        return BackendServer.Reply.ok("Family member deleted", null);
    }

    /**
     * The invited user's answer to the family record family_member_id that names them as its
     * member: status 1 accepts, 0 refuses (the record is dropped). The invitation leaves their
     * quick actions either way.
     */
    private static BackendServer.Reply answerInvitation(Request request, Store store) {
        JsonObject family = store.find("family_members", "id", request.path.get("family_member_id"));
        String userId = request.user.get("id").getAsString();
        if (family == null || !family.has("member") || !userId.equals(family.getAsJsonObject("member").get("id").getAsString())) {
            return BackendServer.Reply.refused(404, "Invitation not found");
        }
        int status = HomeEndpoints.number(request.field("status"));
        if (status == 1) {
            family.addProperty("invitation_status", "accepted");
        } else {
            store.list("family_members").remove(family);
        }
        JsonArray actions = store.list("quick_actions");
        for (int i = actions.size() - 1; i >= 0; i--) {
            JsonObject action = actions.get(i).getAsJsonObject();
            if ("family-member-invitation".equals(action.get("type").getAsString()) && action.has("data")
                    && request.path.get("family_member_id").equals(action.getAsJsonObject("data").get("id").getAsString())) {
                actions.remove(i);
            }
        }
        return BackendServer.Reply.ok(status == 1 ? "Invitation accepted" : "Invitation refused", null);
    }

    /**
     * Switches to one of the signed-in user's members (id, the member card's id): a session for the
     * member, whose user record is made from the card the first time.
     */
    private static BackendServer.Reply switchProfile(Request request, Store store) {
        JsonObject family = mine(request, store, request.field("id"));
        if (family == null) return BackendServer.Reply.refused(404, "Family member not found");
        JsonObject card = family.getAsJsonObject("member");
        JsonObject member = store.find("users", "id", card.get("id").getAsString());
        if (member == null) {
            member = card.deepCopy();
            member.addProperty("id", card.get("id").getAsString());
            store.list("users").add(member);
        }
        JsonObject profile = member.deepCopy();
        profile.remove("password");
        profile.addProperty("id", HomeEndpoints.number(member.get("id").getAsString()));
        profile.addProperty("is_family", 1);
        JsonObject data = new JsonObject();
        data.add("data", profile);
        data.addProperty("access_token", store.signIn(member));
        data.addProperty("expires_in", 3600);
        data.addProperty("token_type", "bearer");
        return BackendServer.Reply.ok("Profile switched", data);
    }

    /**
     * Keeps whether the family's owner may see the data of the member user_id (access 1 or 0); the
     * caller is that member or the family's owner.
     */
    private static BackendServer.Reply ownerAccess(Request request, Store store) {
        String caller = request.user.get("id").getAsString();
        String memberId = request.field("user_id") == null ? caller : request.field("user_id");
        for (JsonElement element : store.list("family_members")) {
            JsonObject family = element.getAsJsonObject();
            if (!family.has("member") || !memberId.equals(family.getAsJsonObject("member").get("id").getAsString())) continue;
            if (!caller.equals(memberId) && !caller.equals(family.get("user_id").getAsString())) continue;
            family.addProperty("owner_access", HomeEndpoints.number(request.field("access")));
            return BackendServer.Reply.ok("Access updated", null);
        }
        return BackendServer.Reply.refused(404, "Family member not found");
    }

    /** The signed-in user's family record whose member card has this id, or null. */
    static JsonObject mine(Request request, Store store, String memberId) {
        String userId = request.user.get("id").getAsString();
        for (JsonElement element : store.list("family_members")) {
            JsonObject family = element.getAsJsonObject();
            if (family.has("user_id") && userId.equals(family.get("user_id").getAsString())
                    && family.has("member") && family.getAsJsonObject("member").get("id").getAsString().equals(memberId)) {
                return family;
            }
        }
        return null;
    }
}
