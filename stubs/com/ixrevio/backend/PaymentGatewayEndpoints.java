package com.ixrevio.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

/**
 * Stand-in for the two mobile money gateways the checkout calls (billing services, not rebuilt):
 * MTN MoMo's collection API (the setting mtn_collection_base_url: collection/token/, an account
 * holder's active check, requesttopay and its status) and Orange Money's merchant payment API (the
 * setting orange_mp_base_url: mp/init, mp/pay and mp/paymentstatus/{payToken}), both served by the
 * backend stand-in at its own address. It keeps each request (the store's "mtn_requests",
 * "orange_payments") and never takes money: a payment is pending (MTN: its first status; Orange: the
 * payment's answer), then FAILED, unless a test's own call to Store.setPaymentsMade(true) says the
 * payer paid. MTN needs a
 * subscription key (any non-empty one: the settings hold a placeholder) and the access token it gave.
 */
final class PaymentGatewayEndpoints {
    private PaymentGatewayEndpoints() {
    }

    static void register(BackendServer server) {
        server.open("POST", "collection/token", PaymentGatewayEndpoints::mtnToken);
        server.open("GET", "collection/v1_0/accountholder/{type}/{id}/active", PaymentGatewayEndpoints::mtnAccountActive);
        server.open("POST", "collection/v1_0/requesttopay", PaymentGatewayEndpoints::mtnRequestToPay);
        server.open("GET", "collection/v1_0/requesttopay/{referenceId}", PaymentGatewayEndpoints::mtnStatus);
        server.open("POST", "mp/init", PaymentGatewayEndpoints::orangeInit);
        server.open("POST", "mp/pay", PaymentGatewayEndpoints::orangePay);
        server.open("GET", "mp/paymentstatus/{payToken}", PaymentGatewayEndpoints::orangeStatus);
    }

    // ---------------------------------------------------------------- MTN MoMo collection

    private static BackendServer.Reply mtnToken(Request request, Store store) {
        // Only the subscription key is checked here, and any non-empty value passes, whereas MTN's
        // token endpoint also requires Basic credentials made of an API user and its key.
        String key = request.header("Ocp-Apim-Subscription-Key");
        if (key == null || key.isBlank()) return plain(401, error("Access denied due to missing subscription key."));
        String token = UUID.randomUUID().toString();
        store.list("mtn_tokens").add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "access_token");
        answer.addProperty("expires_in", 3600);
        return plain(200, answer);
    }

    /** Whether the request carries the subscription key and an access token that collection/token gave. */
    private static boolean mtnAuthorized(Request request, Store store) {
        String key = request.header("Ocp-Apim-Subscription-Key");
        String auth = request.header("Authorization");
        // A token given here stays valid for as long as the store keeps it, whatever expires_in
        // says, unlike MTN's tokens, which expire.
        return key != null && !key.isBlank() && auth != null && auth.startsWith("Bearer ")
                && store.list("mtn_tokens").contains(new com.google.gson.JsonPrimitive(auth.substring(7).trim()));
    }

    private static BackendServer.Reply mtnAccountActive(Request request, Store store) {
        if (!mtnAuthorized(request, store)) return plain(401, error("Unauthorized"));
        JsonObject answer = new JsonObject();
        // Active here only means that the number's provider is MTN: the type segment is ignored
        // and no real account is looked up, unlike MTN, which answers for the account itself.
        answer.addProperty("result", "mtn".equals(PaymentNumberEndpoints.provider("", request.path.get("id"))));
        return plain(200, answer);
    }

    private static BackendServer.Reply mtnRequestToPay(Request request, Store store) {
        if (!mtnAuthorized(request, store)) return plain(401, error("Unauthorized"));
        // MTN also requires an X-Target-Environment header, which this stub never reads, and it
        // calls back an X-Callback-Url when one is given, which this stub never does.
        String referenceId = request.header("X-Reference-Id");
        if (referenceId == null || referenceId.isBlank() || store.find("mtn_requests", "reference_id", referenceId) != null) {
            return plain(409, error("Duplicated reference id"));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("reference_id", referenceId);
        for (String field : new String[]{"amount", "currency", "externalId", "payeeNote", "payerMessage"}) {
            payment.addProperty(field, request.field(field) == null ? "" : request.field(field));
        }
        if (request.field("payer") != null) payment.add("payer", JsonParser.parseString(request.field("payer")));
        payment.addProperty("status", "PENDING");
        payment.addProperty("asked", 0);
        store.list("mtn_requests").add(payment);
        return new BackendServer.Reply(202, "");
    }

    private static BackendServer.Reply mtnStatus(Request request, Store store) {
        if (!mtnAuthorized(request, store)) return plain(401, error("Unauthorized"));
        JsonObject payment = store.find("mtn_requests", "reference_id", request.path.get("referenceId"));
        if (payment == null) return plain(404, error("Requested resource was not found."));
        JsonObject answer = payment.deepCopy();
        answer.remove("reference_id");
        answer.remove("asked");
        answer.addProperty("status", advance(payment, store, "SUCCESSFUL"));
        if ("SUCCESSFUL".equals(payment.get("status").getAsString())) {
            answer.addProperty("financialTransactionId", "MTN-" + payment.get("reference_id").getAsString().substring(0, 8));
        } else if ("FAILED".equals(payment.get("status").getAsString())) {
            answer.addProperty("reason", "APPROVAL_REJECTED");
        }
        return plain(200, answer);
    }

    // ---------------------------------------------------------------- Orange Money merchant payment

    private static boolean orangeAuthorized(Request request) {
        String auth = request.header("Authorization");
        String xAuth = request.header("X-AUTH-TOKEN");
        // Any non-blank bearer token and X-AUTH-TOKEN are accepted in this stub, whereas Orange
        // checks both credentials.
        return auth != null && auth.startsWith("Bearer ") && !auth.substring(7).isBlank() && xAuth != null && !xAuth.isBlank();
    }

    private static BackendServer.Reply orangeInit(Request request, Store store) {
        if (!orangeAuthorized(request)) return plain(401, orangeError("Invalid credentials"));
        JsonObject payment = new JsonObject();
        payment.addProperty("payToken", "MP" + UUID.randomUUID().toString().replace("-", "").substring(0, 18).toUpperCase());
        payment.addProperty("status", "INITIATED");
        payment.addProperty("asked", 0);
        store.list("orange_payments").add(payment);
        JsonObject data = new JsonObject();
        data.addProperty("payToken", payment.get("payToken").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Payment request successfully initiated");
        answer.add("data", data);
        return plain(200, answer);
    }

    private static BackendServer.Reply orangePay(Request request, Store store) {
        if (!orangeAuthorized(request)) return plain(401, orangeError("Invalid credentials"));
        JsonObject payment = store.find("orange_payments", "payToken", request.field("payToken"));
        if (payment == null) return plain(400, orangeError("Invalid pay token"));
        String subscriber = String.valueOf(request.field("subscriberMsisdn"));
        if (!"orange".equals(PaymentNumberEndpoints.provider("", subscriber))) {
            return plain(400, orangeError("The subscriber number is not an Orange Money number."));
        }
        for (String field : new String[]{"amount", "description", "orderId", "subscriberMsisdn", "notifUrl"}) {
            // The notifUrl is only stored here and nothing is ever sent to it, whereas Orange
            // notifies that URL when the payment settles.
            if (request.field(field) != null) payment.addProperty(field, request.field(field));
        }
        // The payment is pending now: asked for its status later, it has failed unless made.
        payment.addProperty("status", "PENDING");
        payment.addProperty("asked", 1);
        payment.addProperty("txnid", "MP" + store.nextId());
        return plain(200, orangeAnswer(payment, "Payment request sent to the subscriber"));
    }

    private static BackendServer.Reply orangeStatus(Request request, Store store) {
        if (!orangeAuthorized(request)) return plain(401, orangeError("Invalid credentials"));
        JsonObject payment = store.find("orange_payments", "payToken", request.path.get("payToken"));
        if (payment == null || !payment.has("txnid")) return plain(404, orangeError("Payment not found"));
        advance(payment, store, "SUCCESSFULL");
        return plain(200, orangeAnswer(payment, "Payment status"));
    }

    private static JsonObject orangeAnswer(JsonObject payment, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("amount", HomeEndpoints.number(PaymentClaimEndpoints.text(payment, "amount").replaceAll("\\..*", "")));
        for (String field : new String[]{"description", "notifUrl", "payToken", "status", "subscriberMsisdn", "txnid"}) {
            data.addProperty(field, PaymentClaimEndpoints.text(payment, field));
        }
        data.addProperty("txnmode", "orange_money");
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject orangeError(String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", description);
        answer.addProperty("error_description", description);
        return answer;
    }

    // ---------------------------------------------------------------- common

    /**
     * A payment's status when it is asked: paid (the given word) once the test said the payments are
     * made, else PENDING the first time and FAILED after (the payer never approved it).
     */
    private static String advance(JsonObject payment, Store store, String paid) {
        String status = payment.get("status").getAsString();
        if (!status.equals(paid) && !status.equals("FAILED")) {
            int asked = payment.get("asked").getAsInt();
            payment.addProperty("asked", asked + 1);
            status = store.paymentsMade() ? paid : asked == 0 ? "PENDING" : "FAILED";
            payment.addProperty("status", status);
        }
        return status;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "ERROR");
        answer.addProperty("message", message);
        return answer;
    }

    private static BackendServer.Reply plain(int code, JsonObject body) {
        return new BackendServer.Reply(code, body.toString());
    }
}
