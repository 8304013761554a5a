package com.ixrevio.backend;

import com.google.gson.JsonObject;

/**
 * The backend stand-in's pharmacy detail: pharmacies-details, one record of the store's
 * "pharmacies" by id, as DalreZoResponse reads it (its address as "location").
 */
final class PharmacyEndpoints {
    private PharmacyEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/pharmacies-details", PharmacyEndpoints::details);
    }

    private static BackendServer.Reply details(Request request, Store store) {
        JsonObject pharmacy = store.find("pharmacies", "id", String.valueOf(request.field("id")));
        if (pharmacy == null) return BackendServer.Reply.error(404, "Pharmacy not found");
        JsonObject data = pharmacy.deepCopy();
        if (!data.has("location") && data.has("address")) data.add("location", data.get("address"));
        return BackendServer.Reply.ok("Pharmacy", data);
    }
}
