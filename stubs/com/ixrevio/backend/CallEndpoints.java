package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend stand-in's call and signature endpoints: the call history (PageData of
 * CallLogItem) and the patient's signature (GetSignatureResponse), answered from the store's
 * "call_logs" and "signatures" records, and the reports of connected follow-up calls, kept in
 * "follow_up_calls". (The open and closed consultations are DoctorEndpoints'.)
 */
final class CallEndpoints {
    private CallEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("GET", "api/call-history", CallEndpoints::callHistory);
        server.signedIn("GET", "api/signature", CallEndpoints::signature);
        server.signedIn("POST", "api/signature", CallEndpoints::uploadSignature);
        server.signedIn("POST", "api/followup-call", CallEndpoints::followUpCall);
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
