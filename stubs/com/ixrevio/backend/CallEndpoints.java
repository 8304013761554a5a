package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend stand-in's call and signature endpoints: the call history (PageData of
 * CallLogItem) and the patient's signature (GetSignatureResponse), answered from the store's
 * "call_logs" and "signatures" records, and the reports of connected follow-up calls, kept in
 * "follow_up_calls". An outgoing call's invitation (send-call-notifications: who calls whom, the
 * session that names the call's channel, video or not) is kept in "calls", where the doctor's side
 * finds it, and answered with the doctor called (SendCallNotificationToDoctorResponse); the doctor's
 * rejection (call_failure), an engine error (call-error) and the end of a connected call
 * (call_ended) are recorded on that call, the last two answered with the session's consultation.
 * (The open and closed consultations are DoctorEndpoints'.)
 */
final class CallEndpoints {
    private CallEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("GET", "api/call-history", CallEndpoints::callHistory);
        server.signedIn("GET", "api/signature", CallEndpoints::signature);
        server.signedIn("POST", "api/signature", CallEndpoints::uploadSignature);
        server.signedIn("POST", "api/followup-call", CallEndpoints::followUpCall);
        server.signedIn("POST", "api/send-call-notifications", CallEndpoints::sendCallNotification);
        server.signedIn("POST", "api/call_failure", (request, store) -> record(request, store, "failure"));
        server.signedIn("POST", "api/call-error", (request, store) -> record(request, store, "error"));
        server.signedIn("POST", "api/call_ended", (request, store) -> record(request, store, "ended"));
    }

    /** Keeps the invitation of an outgoing call as "ringing" and answers the doctor it rings. */
    private static BackendServer.Reply sendCallNotification(Request request, Store store) {
        JsonObject doctor = store.find("doctors", "id", request.field("to_user_id"));
        if (doctor == null) return BackendServer.Reply.refused(404, "Doctor not found");
        JsonObject call = new JsonObject();
        call.addProperty("id", store.nextId());
        for (Map.Entry<String, String> field : request.fields.entrySet()) call.addProperty(field.getKey(), field.getValue());
        call.addProperty("status", "ringing");
        call.addProperty("created_at", BackendServer.STAMP.format(java.time.Instant.now()));
        store.list("calls").add(call);
        JsonObject data = new JsonObject();
        data.add("id", doctor.get("id"));
        data.add("name", doctor.get("name"));
        data.add("image", doctor.get("profile_image"));
        return BackendServer.Reply.ok("Call notification sent", data);
    }

    /**
     * Records the doctor's rejection, an engine error or the end of a connected call, with what the
     * app sends, on the latest call in the session (a call the doctor placed is kept now).
     * An error and an end are answered with the session's consultation (CallErrorResponse,
     * CallEndedResponse).
     */
    private static BackendServer.Reply record(Request request, Store store, String status) {
        String sessionId = request.field("session_id");
        JsonObject call = null;
        for (JsonElement item : store.list("calls")) {
            if (item.getAsJsonObject().get("session_id").getAsString().equals(sessionId)) call = item.getAsJsonObject();
        }
        if (call == null) {
            call = new JsonObject();
            call.addProperty("id", store.nextId());
            call.addProperty("from_user_id", request.field("doctor_id"));
            call.addProperty("to_user_id", request.user.get("id").getAsString());
            store.list("calls").add(call);
        }
        for (Map.Entry<String, String> field : request.fields.entrySet()) call.addProperty(field.getKey(), field.getValue());
        if (!status.equals("failure")) call.addProperty("status", status);
        call.addProperty(status + "_at", BackendServer.STAMP.format(java.time.Instant.now()));
        if (status.equals("failure")) return BackendServer.Reply.ok("Call failure saved", null);
        JsonObject consultation = store.find("consultations", "session_id", sessionId);
        if (consultation == null) return BackendServer.Reply.refused(404, "Consultation not found");
        JsonObject data = new JsonObject();
        data.addProperty("id", consultation.get("id").getAsString());
        return BackendServer.Reply.ok(status.equals("ended") ? "Call ended" : "Call error saved", data);
    }

    /** The signed-in patient's calls, newest first, all of them or only those of one status. */
    private static BackendServer.Reply callHistory(Request request, Store store) {
        String patientId = request.user.get("patient_id").getAsString();
        String status = request.query.get("status");
        JsonArray found = new JsonArray();
        for (JsonElement item : store.list("call_logs")) {
            JsonObject call = item.getAsJsonObject();
            if (!call.get("patient_id").getAsString().equals(patientId)) continue;
            if (status != null && !status.isEmpty() && !call.get("status").getAsString().equals(status)) continue;
            found.add(call);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) newestFirst.add(found.get(i));
        JsonObject data = HomeEndpoints.page(newestFirst, request, HomeEndpoints.PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(newestFirst.size(), HomeEndpoints.PER_PAGE));
        return BackendServer.Reply.ok("Call history", data);
    }

    /** Keeps the report of a follow-up call that was connected (as the app sends it). */
    private static BackendServer.Reply followUpCall(Request request, Store store) {
        if (request.field("to_user_id") == null || request.field("start_datetime") == null) {
            return BackendServer.Reply.refused(422, "The to user id and start datetime fields are required.");
        }
        JsonObject call = new JsonObject();
        call.addProperty("id", store.nextId());
        for (Map.Entry<String, String> field : request.fields.entrySet()) call.addProperty(field.getKey(), field.getValue());
        store.list("follow_up_calls").add(call);
        return BackendServer.Reply.ok("Follow-up call saved", null);
    }

    private static BackendServer.Reply signature(Request request, Store store) {
        JsonObject signature = store.find("signatures", "patient_id", request.field("patient_id"));
        JsonObject data = new JsonObject();
        data.addProperty("signature", signature == null ? "" : signature.get("signature").getAsString());
        data.addProperty("description", signature == null ? "" : signature.get("description").getAsString());
        return BackendServer.Reply.ok("Signature", data);
    }

    /** Keeps the uploaded "signature" file as the patient's signature. */
    private static BackendServer.Reply uploadSignature(Request request, Store store) {
        Map.Entry<String, byte[]> file = request.files.get("signature");
        String patientId = request.field("patient_id");
        if (file == null || file.getValue().length == 0) return BackendServer.Reply.refused(422, "The signature field is required.");
        JsonObject signature = store.find("signatures", "patient_id", patientId);
        if (signature == null) {
            signature = new JsonObject();
            signature.addProperty("patient_id", patientId);
            signature.addProperty("description", "");
            store.list("signatures").add(signature);
        }
        signature.addProperty("signature", store.keepFile(file.getKey(), file.getValue()));
        return signature(request, store);
    }
}
