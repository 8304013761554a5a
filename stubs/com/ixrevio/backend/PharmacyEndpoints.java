package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The backend stand-in's pharmacies: pharmacies-list, a page of the store's "pharmacies" whose
 * name or city holds the search text, and pharmacies-details, one record by id, as DalreZoResponse
 * reads it (its address as "location"); prescription-order/{id}/timeline, the steps kept on one of
 * the user's "drug_prescriptions" (StatusResponse); and pharmacy-orders/{id}/payment-request, which
 * asks the pharmacy to price one of the patient's prescriptions and keeps the time asked
 * (request_payment_at, as DrugPrescriptionData reads it).
 */
final class PharmacyEndpoints {
    private PharmacyEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/pharmacies-list", (request, store) ->
                BackendServer.Reply.ok("Pharmacies", searchPage(store.list("pharmacies"), request)));
        server.signedIn("POST", "api/pharmacies-details", PharmacyEndpoints::details);
        server.signedIn("GET", "api/prescription-order/{id}/timeline", PharmacyEndpoints::prescriptionTimeline);
        server.signedIn("POST", "api/pharmacy-orders/{id}/payment-request", PharmacyEndpoints::paymentRequest);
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

    /** The patient's drug prescription of that id, else null. */
    private static JsonObject prescription(Store store, String id, String patientId) {
        JsonObject prescription = store.find("drug_prescriptions", "id", id);
        if (prescription == null || patientId == null || !prescription.has("patient_id")) return null;
        return patientId.trim().equals(prescription.get("patient_id").getAsString()) ? prescription : null;
    }

    private static BackendServer.Reply prescriptionTimeline(Request request, Store store) {
        JsonObject prescription = prescription(store, request.path.get("id"), request.user.get("patient_id").getAsString());
        if (prescription == null) return BackendServer.Reply.refused(404, "Prescription not found");
        return BackendServer.Reply.ok("Timeline", prescription.has("timeline") ? prescription.get("timeline") : new JsonArray());
    }

    private static BackendServer.Reply paymentRequest(Request request, Store store) {
        JsonObject prescription = prescription(store, request.path.get("id"), request.field("patient_id"));
        if (prescription == null) return BackendServer.Reply.refused(404, "Prescription not found");
        prescription.addProperty("request_payment_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return BackendServer.Reply.ok("Your request has been sent to the pharmacy.", null);
    }

    private static BackendServer.Reply details(Request request, Store store) {
        JsonObject pharmacy = store.find("pharmacies", "id", String.valueOf(request.field("id")));
        if (pharmacy == null) return BackendServer.Reply.refused(404, "Pharmacy not found");
        JsonObject data = pharmacy.deepCopy();
        if (!data.has("location") && data.has("address")) data.add("location", data.get("address"));
        return BackendServer.Reply.ok("Pharmacy", data);
    }
}
