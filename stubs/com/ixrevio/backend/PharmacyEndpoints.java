package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The backend stand-in's pharmacies: pharmacies-list, a page of the store's "pharmacies" whose
 * name or city holds the search text, and pharmacies-details, one record by id, as DalreZoResponse
 * reads it (its address as "location").
 */
final class PharmacyEndpoints {
    private PharmacyEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/pharmacies-list", (request, store) ->
                BackendServer.Reply.ok("Pharmacies", searchPage(store.list("pharmacies"), request)));
        server.signedIn("POST", "api/pharmacies-details", PharmacyEndpoints::details);
    }

    /**
     * One page (HomeEndpoints.PER_PAGE) of the places whose name or city holds the "search" field,
     * ignoring case, each with its address as "location".
     */
    static JsonObject searchPage(JsonArray places, Request request) {
        String search = request.field("search") == null ? "" : request.field("search").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject().deepCopy();
            String text = (place.has("name") ? place.get("name").getAsString() : "") + " " + (place.has("city") ? place.get("city").getAsString() : "");
            if (!search.isEmpty() && !text.toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!place.has("location") && place.has("address")) place.add("location", place.get("address"));
            found.add(place);
        }
        return HomeEndpoints.page(found, request, HomeEndpoints.PER_PAGE);
    }

    private static BackendServer.Reply details(Request request, Store store) {
        JsonObject pharmacy = store.find("pharmacies", "id", String.valueOf(request.field("id")));
        if (pharmacy == null) return BackendServer.Reply.refused(404, "Pharmacy not found");
        JsonObject data = pharmacy.deepCopy();
        if (!data.has("location") && data.has("address")) data.add("location", data.get("address"));
        return BackendServer.Reply.ok("Pharmacy", data);
    }
}
