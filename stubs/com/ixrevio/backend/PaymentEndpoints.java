package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * The backend stand-in's payment history: payment_history, a page of the store's "payments" of
 * the patient_id field, kept to the statuses named in the comma-separated "filter" field when it
 * is given, in PageData's shape.
 */
final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/payment_history", PaymentEndpoints::history);
    }

    private static BackendServer.Reply history(Request request, Store store) {
        String patientId = String.valueOf(request.field("patient_id"));
        String filter = request.field("filter");
        List<String> statuses = filter == null || filter.isEmpty() ? null : Arrays.asList(filter.split(","));
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("payments")) {
            JsonObject payment = element.getAsJsonObject();
            if (!payment.has("patient_id") || !patientId.equals(payment.get("patient_id").getAsString())) continue;
            if (statuses != null && !(payment.has("status") && statuses.contains(payment.get("status").getAsString()))) continue;
            found.add(payment);
        }
        return BackendServer.Reply.ok("Payment history", HomeEndpoints.page(found, request, HomeEndpoints.PER_PAGE));
    }
}
