package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's quick actions (the requests waiting on a patient) and what answering them
 * reads: quick-actions, a page of the patient's "quick_actions" with its total_page;
 * quick-actions/{id}/mark-as-viewed, which records the view; consultations/{id}/outcome, which takes
 * one of the close-consultation request's outcome options and closes the request; prescriptions/{id},
 * one of the patient's "drug_prescriptions"; and lab-orders/{id}, one of the patient's "lab_orders"
 * by laborder_id with the cities where samples are taken ("lab_cities"), as LabOrderDetailResponse
 * reads it.
 */
final class QuickActionEndpoints {
    /** Quick actions per page. */
    static final int PER_PAGE = 10;

    private QuickActionEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("GET", "api/quick-actions", QuickActionEndpoints::quickActions);
        server.signedIn("POST", "api/quick-actions/{quick_action_id}/mark-as-viewed", QuickActionEndpoints::markViewed);
        server.signedIn("POST", "api/consultations/{consultation_id}/outcome", QuickActionEndpoints::outcome);
        server.signedIn("GET", "api/prescriptions/{id}", QuickActionEndpoints::prescription);
        server.signedIn("POST", "api/lab-orders/{id}", QuickActionEndpoints::labOrder);
    }

    /** The patient the request names (patient_id in the query or the form), else the signed-in user's. */
    static String patientId(Request request) {
        String id = request.query.get("patient_id");
        if (id == null || id.isBlank()) id = request.field("patient_id");
        if (id == null || id.isBlank()) id = request.user.get("patient_id").getAsString();
        return id.trim();
    }

    private static boolean belongsTo(JsonObject record, String patientId) {
        return record.has("patient_id") && patientId.equals(record.get("patient_id").getAsString());
    }

    /** The patient's records of the store's "quick_actions" (also the home timeline's "quick-actions" card). */
    static JsonArray mine(Store store, String patientId) {
        JsonArray mine = new JsonArray();
        for (JsonElement element : store.list("quick_actions")) {
            if (belongsTo(element.getAsJsonObject(), patientId)) mine.add(element);
        }
        return mine;
    }

    private static BackendServer.Reply quickActions(Request request, Store store) {
        JsonArray mine = mine(store, patientId(request));
        JsonObject data = HomeEndpoints.page(mine, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(mine.size(), PER_PAGE));
        return BackendServer.Reply.ok("Quick actions", data);
    }

    private static BackendServer.Reply markViewed(Request request, Store store) {
        JsonObject action = store.find("quick_actions", "id", request.path.get("quick_action_id"));
        if (action == null || !belongsTo(action, request.user.get("patient_id").getAsString())) {
            return BackendServer.Reply.refused(404, "Quick action not found");
        }
        action.addProperty("viewed", true);
        return BackendServer.Reply.ok("Marked as viewed", null);
    }

    /**
     * Takes the outcome for the consultation whose close request the patient holds: the outcome must
     * be one of the request's options. The request then leaves the patient's quick actions.
     */
    private static BackendServer.Reply outcome(Request request, Store store) {
        String consultationId = request.path.get("consultation_id");
        String patientId = patientId(request);
        String outcome = request.field("outcome");
        JsonArray actions = store.list("quick_actions");
        for (int i = 0; i < actions.size(); i++) {
            JsonObject action = actions.get(i).getAsJsonObject();
            if (!belongsTo(action, patientId) || !"close-consultation-request".equals(action.get("type").getAsString())) continue;
            JsonObject data = action.getAsJsonObject("data");
            if (!consultationId.equals(data.get("id").getAsString())) continue;
            for (JsonElement option : data.getAsJsonArray("outcome_options")) {
                if (option.getAsJsonObject().get("value").getAsString().equals(outcome)) {
                    JsonObject record = new JsonObject();
                    record.addProperty("consultation_id", consultationId);
                    record.addProperty("patient_id", patientId);
                    record.addProperty("outcome", outcome);
                    store.list("consultation_outcomes").add(record);
                    actions.remove(i);
                    return BackendServer.Reply.ok("Thank you for your feedback.", null);
                }
            }
            return BackendServer.Reply.refused(422, "The selected outcome is invalid.");
        }
        return BackendServer.Reply.refused(404, "Consultation not found");
    }

    private static BackendServer.Reply prescription(Request request, Store store) {
        JsonObject prescription = store.find("drug_prescriptions", "id", request.path.get("id"));
        if (prescription == null || !belongsTo(prescription, patientId(request))) {
            return BackendServer.Reply.refused(404, "Prescription not found").with(new JsonObject());
        }
        return BackendServer.Reply.ok("Prescription", prescription);
    }

    private static BackendServer.Reply labOrder(Request request, Store store) {
        JsonObject order = store.find("lab_orders", "laborder_id", request.path.get("id"));
        if (order == null || !belongsTo(order, patientId(request))) {
            return BackendServer.Reply.refused(404, "Lab order not found");
        }
        JsonObject data = order.deepCopy();
        data.add("cities", store.list("lab_cities"));
        return BackendServer.Reply.ok("Lab order", data);
    }
}
