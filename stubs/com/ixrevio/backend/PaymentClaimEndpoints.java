package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The backend stand-in's checks before a payment: validate-b2b-other-client (an institution's
 * client code, from the seed's "institution_clients"), validate-insurance (an insurer's policy
 * number, from "insurance_policies"; the signature file is kept) and promo-code/claim (a code of
 * "promo_codes"). Each answers what is covered of the service's price and what is left to pay, in
 * ValidateInsuranceResponse's or ValidatePromoCodeResponse's shape; an unknown code, or one that
 * does not cover the service, is refused in the body that the payment screens read.
 * The service's price is what the checkout pays: a consultation's bill (SPE_CONS, GEN_CONS: what the
 * patient's approved claim for the doctor leaves to pay, else the doctor's cost), the tests (LAB: the labs field's,
 * else those of the lab order named by lab_order_id or consultation_id, else the tests that carry
 * the transaction id) or the insurance product's price.
 */
final class PaymentClaimEndpoints {
    private PaymentClaimEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/validate-b2b-other-client", PaymentClaimEndpoints::institution);
        server.signedIn("POST", "api/validate-insurance", PaymentClaimEndpoints::insurance);
        server.signedIn("POST", "api/promo-code/claim", PaymentClaimEndpoints::promoCode);
    }

    private static BackendServer.Reply institution(Request request, Store store) {
        JsonObject client = institutionClient(store, request.field("client_code"));
        String service = request.field("service");
        if (client == null || !covers(client, service)) {
            return BackendServer.Reply.refused(422, "The client code is not valid for this service.");
        }
        Double total = price(request, store, service);
        if (total == null) return BackendServer.Reply.refused(422, "The service's price is not known.");
        JsonObject profile = new JsonObject();
        profile.addProperty("name", text(client, "company"));
        return coverage(text(client, "company"), "institution", profile, new JsonObject(), client, total);
    }

    private static BackendServer.Reply insurance(Request request, Store store) {
        JsonObject policy = policy(store, request.field("insurance_partner_id"), request.field("insurance_no"));
        String service = request.field("service");
        if (policy == null || !covers(policy, service)) {
            return BackendServer.Reply.refused(422, "The insurance number is not valid for this service.");
        }
        Double total = price(request, store, service);
        if (total == null) return BackendServer.Reply.refused(422, "The service's price is not known.");
        if (request.files.containsKey("file")) {
            store.keepFile(request.files.get("file").getKey(), request.files.get("file").getValue());
        }
        JsonObject partner = store.find("insurance_partners", "id", text(policy, "insurance_partner_id"));
        String company = partner == null ? "" : text(partner, "name");
        JsonObject client = new JsonObject();
        for (String field : new String[]{"name", "dob", "email", "phone", "image"}) client.addProperty(field, text(policy, field));
        client.addProperty("insurance_id", text(policy, "insurance_no"));
        JsonObject profile = new JsonObject();
        profile.addProperty("name", text(policy, "name"));
        profile.addProperty("dob", text(policy, "dob"));
        profile.addProperty("picture", text(policy, "image"));
        return coverage(company, "insurance", profile, client, policy, total);
    }

    /** ValidateInsuranceResponse: the covered share of the price and what is left to pay. */
    private static BackendServer.Reply coverage(String company, String type, JsonObject profile, JsonObject client,
                                                JsonObject cover, double total) {
        double percent = cover.get("coverage").getAsDouble();
        double covered = Math.round(total * percent) / 100.0;
        JsonObject claim = new JsonObject();
        claim.add("client", client);
        claim.addProperty("coverage", percent);
        claim.addProperty("coverage_price", covered);
        claim.addProperty("currency", text(cover, "currency"));
        claim.addProperty("payable_price", total - covered);
        claim.addProperty("total_price", total);
        claim.addProperty("company", company);
        claim.add("details", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("data", claim);
        data.addProperty("type", type);
        data.add("profile", profile);
        return BackendServer.Reply.ok("Validated", data);
    }

    private static BackendServer.Reply promoCode(Request request, Store store) {
        String service = request.field("service");
        JsonObject promo = promoCode(store, request.field("promo_code"));
        if (promo == null || !covers(promo, service)) {
            return BackendServer.Reply.refused(422, "The promo code is not valid for this service.");
        }
        Double total = price(request, store, service);
        if (total == null) return BackendServer.Reply.refused(422, "The service's price is not known.");
        double percent = promo.get("discount").getAsDouble();
        int discount = (int) Math.round(total * percent / 100.0);
        JsonObject data = new JsonObject();
        data.addProperty("code", text(promo, "code"));
        data.addProperty("currency", text(promo, "currency"));
        data.addProperty("discount", percent);
        data.addProperty("discount_price", discount);
        data.addProperty("payable_price", (int) Math.round(total) - discount);
        data.addProperty("service", service);
        data.addProperty("total_price", String.valueOf((int) Math.round(total)));
        return BackendServer.Reply.ok("Promo code applied", data);
    }

    static JsonObject institutionClient(Store store, String clientCode) {
        return clientCode == null || clientCode.isBlank() ? null : store.find("institution_clients", "client_code", clientCode.trim());
    }

    static JsonObject policy(Store store, String partnerId, String insuranceNo) {
        if (insuranceNo == null || insuranceNo.isBlank()) return null;
        for (JsonElement element : store.list("insurance_policies")) {
            JsonObject policy = element.getAsJsonObject();
            if (text(policy, "insurance_no").equals(insuranceNo.trim()) && text(policy, "insurance_partner_id").equals(partnerId)) {
                return policy;
            }
        }
        return null;
    }

    static JsonObject promoCode(Store store, String code) {
        return code == null || code.isBlank() ? null : store.find("promo_codes", "code", code.trim().toUpperCase());
    }

    /** Whether the seed entry's "services" name the service. */
    private static boolean covers(JsonObject entry, String service) {
        if (service == null || !entry.has("services")) return false;
        for (JsonElement name : entry.getAsJsonArray("services")) {
            if (name.getAsString().equals(service)) return true;
        }
        return false;
    }

    /**
     * What the checkout pays for the service: a consultation's bill (what the patient's approved
     * claim for the doctor leaves to pay, else the doctor's cost), the lab order's tests or the
     * product's price; null if unknown.
     */
    private static Double price(Request request, Store store, String service) {
        if ("SPE_CONS".equals(service) || "GEN_CONS".equals(service)) {
            for (JsonElement element : store.list("quick_actions")) {
                JsonObject action = element.getAsJsonObject();
                JsonObject claim = action.has("data") ? action.getAsJsonObject("data") : new JsonObject();
                if ("consultation-insurance-claim".equals(text(action, "type")) && text(action, "patient_id").equals(text(request.user, "patient_id"))
                        && "approved".equals(text(claim, "status")) && text(claim, "doctor_id").equals(request.field("doctor_id"))) {
                    return amount(text(claim, "payable_amount"));
                }
            }
            JsonObject doctor = store.find("doctors", "id", request.field("doctor_id"));
            return doctor == null ? null : amount(text(doctor, "cost"));
        }
        if ("LAB".equals(service)) {
            JsonArray tests = labTests(request.field("labs"));
            if (tests == null) {
                JsonObject order = store.find("lab_orders", "laborder_id", request.field("lab_order_id"));
                if (order == null) order = store.find("lab_orders", "consultation_id", request.field("consultation_id"));
                tests = order != null && order.has("laboratory") ? order.getAsJsonArray("laboratory")
                        : testsOfTransaction(store, request.field("transaction_id"));
            }
            double total = 0;
            for (JsonElement test : tests) {
                if (!test.isJsonObject()) return null;
                Double price = amount(text(test.getAsJsonObject(), test.getAsJsonObject().has("price") ? "price" : "payable_amount"));
                if (price == null) return null;
                total += price;
            }
            return tests.size() == 0 ? null : total;
        }
        JsonObject product = store.find("insurance_products", "id", request.field("insurance_product"));
        return product == null ? null : amount(text(product, "price"));
    }

    /** The lab orders' tests that carry the transaction id. */
    private static JsonArray testsOfTransaction(Store store, String transactionId) {
        JsonArray tests = new JsonArray();
        if (transactionId == null || transactionId.isBlank()) return tests;
        for (JsonElement order : store.list("lab_orders")) {
            JsonArray laboratory = order.getAsJsonObject().getAsJsonArray("laboratory");
            if (laboratory == null) continue;
            for (JsonElement test : laboratory) {
                if (transactionId.equals(text(test.getAsJsonObject(), "transaction_id"))) tests.add(test);
            }
        }
        return tests;
    }

    /** The tests of the labs field when it is a JSON array, else null. */
    private static JsonArray labTests(String labs) {
        if (labs == null || labs.isBlank()) return null;
        try {
            JsonElement json = JsonParser.parseString(labs);
            return json.isJsonArray() ? json.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
