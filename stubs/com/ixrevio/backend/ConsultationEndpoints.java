package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stands in for the backend's consultation parts and prescription claims: prescriptions, a page of
 * the patient's "drug_prescriptions" (of one consultation when consultation_id is sent), as
 * PrescriptionResponse reads it; labs, a page of the patient's "lab_orders" the same way, as
 * LabOrderResponse reads it; and pharmacy-orders/{id}/claim-with-insurance, which keeps the claim of
 * one of the patient's prescriptions (insurer, insurance number, insured names and the signature
 * file) in "prescription_claims"; upload_chat (an image or a document, part "fileObj") and
 * audio-upload (a voice message, part "audio"), which keep a file sent in one of the patient's
 * consultation chats in "chat_files" and answer its address (ChatMediaResponse's data), which the
 * chat then sends in its message.
 */
final class ConsultationEndpoints {
    private static final int PER_PAGE = 10;

    private ConsultationEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/prescriptions", (request, store) -> page(request, store, "drug_prescriptions", "Prescriptions"));
        server.signedIn("POST", "api/labs", (request, store) -> page(request, store, "lab_orders", "Lab orders"));
        server.signedIn("POST", "api/pharmacy-orders/{id}/claim-with-insurance", ConsultationEndpoints::claimWithInsurance);
        server.signedIn("POST", "api/upload_chat", (request, store) -> chatFile(request, store, "fileObj", "objectKey"));
        server.signedIn("POST", "api/audio-upload", (request, store) -> chatFile(request, store, "audio", "audiofile"));
    }

    /** The patient the request names (patient_id in the query or the form). */
    private static String patientId(Request request) {
        String id = request.field("patient_id");
        return id == null ? "" : id.trim();
    }

    private static BackendServer.Reply page(Request request, Store store, String collection, String message) {
        String patientId = patientId(request);
        String consultationId = request.field("consultation_id");
        JsonArray mine = new JsonArray();
        for (JsonElement element : store.list(collection)) {
            JsonObject record = element.getAsJsonObject();
            if (!record.has("patient_id") || !patientId.equals(record.get("patient_id").getAsString())) continue;
            if (consultationId != null && !consultationId.isBlank()
                    && !(record.has("consultation_id") && consultationId.trim().equals(record.get("consultation_id").getAsString()))) continue;
            mine.add(record);
        }
        return BackendServer.Reply.ok(message, HomeEndpoints.page(mine, request, PER_PAGE));
    }

    private static BackendServer.Reply claimWithInsurance(Request request, Store store) {
        JsonObject prescription = store.find("drug_prescriptions", "id", request.path.get("id"));
        String patientId = patientId(request);
        if (prescription == null || !patientId.equals(prescription.get("patient_id").getAsString())) {
            return BackendServer.Reply.refused(404, "Prescription not found");
        }
        Map.Entry<String, byte[]> signature = request.files.get("signature");
        if (signature == null || signature.getValue().length == 0) return BackendServer.Reply.refused(422, "The signature field is required.");
        JsonObject claim = new JsonObject();
        claim.addProperty("prescription_id", prescription.get("id").getAsInt());
        claim.addProperty("patient_id", patientId);
        claim.addProperty("insurance_partner_id", request.field("insurance_partner_id"));
        claim.addProperty("insurance_number", request.field("insurance_number"));
        claim.addProperty("user_names", request.field("user_names"));
        claim.addProperty("signature", store.keepFile(signature.getKey(), signature.getValue()));
        store.list("prescription_claims").add(claim);
        return BackendServer.Reply.ok("Your claim has been sent to your insurer.", null);
    }

    /** Keeps the file of the part named for the consultation (its id) and answers its address under the key. */
    private static BackendServer.Reply chatFile(Request request, Store store, String part, String key) {
        JsonObject consultation = store.find("consultations", "id", request.field("consultation_id"));
        String patientId = patientId(request);
        if (consultation == null || !patientId.equals(consultation.get("patient_id").getAsString())) {
            return BackendServer.Reply.refused(404, "Consultation not found");
        }
        Map.Entry<String, byte[]> file = request.files.get(part);
        if (file == null || file.getValue().length == 0) return BackendServer.Reply.refused(422, "The " + part + " field is required.");
        JsonObject kept = new JsonObject();
        kept.addProperty("consultation_id", consultation.get("id").getAsInt());
        kept.addProperty("patient_id", patientId);
        kept.addProperty("file", store.keepFile(file.getKey(), file.getValue()));
        store.list("chat_files").add(kept);
        JsonObject data = new JsonObject();
        data.addProperty(key, BackendServer.fileUrl(request, kept.get("file").getAsString()));
        return BackendServer.Reply.ok("File uploaded", data);
    }
}
