package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The backend stand-in's laboratories: laboratories-list, a page of the store's "labs" whose name
 * or city holds the search text, in LabResponse's shape; laboratories-details, one lab by id (its
 * address as "location"), as LabDetailResponse reads it; brivalix-list, a page of the popular lab
 * tests ("lab_tests") whose name holds the search text, as PinLabResponse reads it; lab-exams/details,
 * the tests of the comma-joined codes with the cities that take samples ("lab_cities"), as
 * LabTestDetailResponse reads it; drafts-list, a page of the patient's "lab_orders" (AllLabsResponse);
 * lab-orders/{id}/timeline, the steps kept on one of the patient's lab orders (StatusResponse);
 * and add-patient-drafts, a prescription sent for lab tests or to a pharmacy, kept as sent.
 */
final class LabEndpoints {
    private LabEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/laboratories-list", (request, store) ->
                BackendServer.Reply.ok("Laboratories", PharmacyEndpoints.searchPage(store.list("labs"), request)));
        server.signedIn("POST", "api/laboratories-details", LabEndpoints::labDetails);
        server.signedIn("POST", "api/brivalix-list", LabEndpoints::popularTests);
        server.signedIn("GET", "api/lab-exams/details", LabEndpoints::testDetails);
        server.signedIn("POST", "api/drafts-list", LabEndpoints::labOrders);
        server.signedIn("GET", "api/lab-orders/{id}/timeline", LabEndpoints::labOrderTimeline);
        server.signedIn("POST", "api/add-patient-drafts", LabEndpoints::addDraft);
    }

    /** Keeps the sent prescription (its fields, and the names its image and signature are kept under) in "prescription_drafts". */
    private static BackendServer.Reply addDraft(Request request, Store store) {
        JsonObject draft = new JsonObject();
        draft.addProperty("id", store.nextId());
        request.fields.forEach(draft::addProperty);
        request.files.forEach((part, file) -> draft.addProperty(part, store.keepFile(file.getKey(), file.getValue())));
        if (!draft.has("description") && !draft.has("file")) return BackendServer.Reply.refused(422, "A prescription needs an image or a description.");
        store.list("prescription_drafts").add(draft);
        return BackendServer.Reply.ok("Your prescription has been sent.", null);
    }

    private static BackendServer.Reply labDetails(Request request, Store store) {
        JsonObject lab = store.find("labs", "id", String.valueOf(request.field("id")));
        if (lab == null) return BackendServer.Reply.refused(404, "Laboratory not found");
        JsonObject data = lab.deepCopy();
        if (!data.has("location") && data.has("address")) data.add("location", data.get("address"));
        return BackendServer.Reply.ok("Laboratory", data);
    }

    private static BackendServer.Reply popularTests(Request request, Store store) {
        String search = request.field("search") == null ? "" : request.field("search").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement test : store.list("lab_tests")) {
            if (test.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) found.add(test);
        }
        return BackendServer.Reply.ok("Lab tests", HomeEndpoints.page(found, request, HomeEndpoints.PER_PAGE));
    }

    private static BackendServer.Reply testDetails(Request request, Store store) {
        List<String> codes = Arrays.asList(String.valueOf(request.query.get("codes")).split(","));
        JsonArray tests = new JsonArray();
        for (JsonElement test : store.list("lab_tests")) {
            if (codes.contains(test.getAsJsonObject().get("code").getAsString())) tests.add(test);
        }
        JsonObject data = new JsonObject();
        data.addProperty("discount", 0);
        data.addProperty("mobile_lab_fees", 0);
        data.add("data", tests);
        data.add("cities", store.list("lab_cities"));
        return BackendServer.Reply.ok("Lab tests", data);
    }

    /** The steps of the patient's lab order (its "timeline", none yet when it has none). */
    private static BackendServer.Reply labOrderTimeline(Request request, Store store) {
        JsonObject order = store.find("lab_orders", "laborder_id", request.path.get("id"));
        String patientId = request.field("patient_id");
        if (patientId == null || patientId.isBlank()) patientId = request.user.get("patient_id").getAsString();
        if (order == null || !order.has("patient_id") || !patientId.trim().equals(order.get("patient_id").getAsString())) {
            return BackendServer.Reply.refused(404, "Lab order not found");
        }
        return BackendServer.Reply.ok("Timeline", order.has("timeline") ? order.get("timeline") : new JsonArray());
    }

    private static BackendServer.Reply labOrders(Request request, Store store) {
        String patientId = request.field("patient_id");
        if (patientId == null || patientId.isBlank()) patientId = request.user.get("patient_id").getAsString();
        JsonArray mine = new JsonArray();
        for (JsonElement order : store.list("lab_orders")) {
            JsonObject record = order.getAsJsonObject();
            if (record.has("patient_id") && patientId.trim().equals(record.get("patient_id").getAsString())) mine.add(record);
        }
        JsonObject page = HomeEndpoints.page(mine, request, HomeEndpoints.PER_PAGE);
        page.addProperty("total_page", HomeEndpoints.lastPage(mine.size(), HomeEndpoints.PER_PAGE));
        return BackendServer.Reply.ok("Lab orders", page);
    }
}
