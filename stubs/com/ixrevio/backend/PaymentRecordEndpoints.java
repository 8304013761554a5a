package com.ixrevio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's payment records: what the app sends after a gateway (MTN MoMo, Orange
 * Money, card) took a payment, for a consultation (paymentV2, flutterwave-consultation-payment),
 * a lab order (labpayment, labpaymentV2, labclicktogo, labclicktogoV2, flutterwave-labpayment,
 * flutterwave-labclicktogo), a prescription (payments/pharmacy-prescriptions), a family package
 * (family-package-payment), an insurance product (insurance-product-payment) or a product
 * subscription's renewal (payments/product-subscriptions/renew); and the Orange pay token or
 * discount that follows a record (submitOrangePayToken*, submitOrangeDiscount).
 *
 * Each record is kept in the store's "payments" (one per transaction id and kind) with the fields
 * as sent under "sent" and the payment history's fields beside them. It is reported as made (status
 * "completed", answer status 200) only when a test has said so through Store.setPaymentsMade;
 * until then it stays "pending" and the answer refuses it (status 402), except a lab order sent
 * with no amount (placed without a payment), which is kept pending and answered 200. A promo code, institution
 * client code or insurance number that the record applies must be one the checks accept.
 */
final class PaymentRecordEndpoints {
    /** The sent fields that the payment history reads as text, copied beside the sent ones. */
    private static final String[] HISTORY_TEXT = {"amount", "currency", "payment_type", "transaction_id",
            "coverage_percentage", "coverage_amount", "insurance_no", "speciality"};
    /** The keys of FlutterWaveConsultationData, each answered (null when the record has none). */
    private static final String[] FLUTTERWAVE_DATA = {"admin_id", "amount", "consultation", "consultation_id",
            "coverage_amount", "coverage_percentage", "created_at", "currency", "deleted_at", "doctor_id", "external_id",
            "flutterwave_id", "flutterwave_payment_type", "flutterwave_ref", "id", "insurance_no", "insurance_partner_id",
            "insurance_patrner_id", "is_credit_by_admin", "is_insuranced", "is_lab_draft", "lab_id", "lab_order_option",
            "orange_pay_token", "orange_txn_mode", "payable_price", "payment_type", "reason", "transaction_id",
            "updated_at", "user_id", "wasRecentlyCreated"};

    private PaymentRecordEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/paymentV2", PaymentRecordEndpoints::consultation);
        server.signedIn("POST", "api/flutterwave-consultation-payment", PaymentRecordEndpoints::flutterwaveConsultation);
        for (String path : new String[]{"api/labpayment", "api/labpaymentV2", "api/labclicktogo", "api/labclicktogoV2",
                "api/flutterwave-labpayment", "api/flutterwave-labclicktogo"}) {
            server.signedIn("POST", path, (request, store) -> laboratory(request, store, "lab"));
        }
        server.signedIn("POST", "api/payments/pharmacy-prescriptions", (request, store) -> laboratory(request, store, "pharmacy"));
        server.signedIn("POST", "api/family-package-payment", (request, store) -> plain(request, store, "family_package"));
        server.signedIn("POST", "api/insurance-product-payment", (request, store) -> plain(request, store, "insurance_product"));
        server.signedIn("POST", "api/payments/product-subscriptions/renew", PaymentRecordEndpoints::renewal);
        for (String path : new String[]{"api/submitOrangePayTokenCO", "api/submitOrangePayTokenLAB",
                "api/submitOrangePayTokenFP", "api/submitOrangePayTokenIP"}) {
            server.signedIn("POST", path, (request, store) -> update(request, store, "orange_pay_token"));
        }
        server.signedIn("POST", "api/submitOrangeDiscount", (request, store) -> update(request, store, "orange_discount_percent"));
    }

    /** paymentV2: PaymentConsultationResponse, with the consultation's session once the payment is made. */
    private static BackendServer.Reply consultation(Request request, Store store) {
        BackendServer.Reply refused = checkClaims(request, store);
        if (refused != null) return refused;
        JsonObject payment = record(request, store, "consultation");
        if (!made(payment)) return notMade();
        JsonObject data = new JsonObject();
        data.addProperty("id", payment.get("id").getAsInt());
        data.addProperty("category_id", sent(payment, "category_id"));
        data.addProperty("consultation_id", payment.getAsJsonObject("consultation").get("consultation_id").getAsString());
        data.addProperty("created_at", PaymentClaimEndpoints.text(payment, "created_at"));
        data.addProperty("updated_at", PaymentClaimEndpoints.text(payment, "updated_at"));
        data.addProperty("patient_id", PaymentClaimEndpoints.text(payment, "patient_id"));
        data.addProperty("session_id", PaymentClaimEndpoints.text(payment, "session_id"));
        data.addProperty("speciality_id", sent(payment, "speciality_id"));
        data.addProperty("user_id", HomeEndpoints.number(sent(payment, "doctor_id")));
        data.addProperty("agora_channel_token", "");
        return BackendServer.Reply.ok("Payment successful", data);
    }

    /** flutterwave-consultation-payment: FlutterWaveConsultationResponse. */
    private static BackendServer.Reply flutterwaveConsultation(Request request, Store store) {
        BackendServer.Reply refused = checkClaims(request, store);
        if (refused != null) return refused.with(JsonNull.INSTANCE);
        JsonObject payment = record(request, store, "consultation");
        if (!made(payment)) return notMade().with(JsonNull.INSTANCE);
        JsonObject data = new JsonObject();
        for (String key : FLUTTERWAVE_DATA) {
            JsonElement value = payment.getAsJsonObject("sent").get(key);
            data.add(key, value != null ? value : JsonNull.INSTANCE);
        }
        data.addProperty("id", payment.get("id").getAsInt());
        data.addProperty("consultation_id", HomeEndpoints.number(payment.getAsJsonObject("consultation").get("id").getAsString()));
        data.addProperty("created_at", PaymentClaimEndpoints.text(payment, "created_at"));
        data.addProperty("updated_at", PaymentClaimEndpoints.text(payment, "updated_at"));
        for (String number : new String[]{"doctor_id", "lab_order_option", "is_lab_draft"}) {
            if (!data.get(number).isJsonNull()) data.addProperty(number, HomeEndpoints.number(data.get(number).getAsString()));
        }
        data.addProperty("amount", (int) Double.parseDouble(sent(payment, "amount").isEmpty() ? "0" : sent(payment, "amount")));
        data.add("payment_type", JsonNull.INSTANCE);
        // Written with its nulls: the entity's fields have no defaults, so each key must be there.
        JsonObject json = new JsonObject();
        json.addProperty("status", 200);
        json.addProperty("message", "Payment successful");
        json.add("data", data);
        return new BackendServer.Reply(200, json.toString());
    }

    /** The lab order and prescription records: PaymentLaboratoryResponse. */
    private static BackendServer.Reply laboratory(Request request, Store store, String type) {
        BackendServer.Reply refused = checkClaims(request, store);
        if (refused != null) return refused;
        JsonObject payment = record(request, store, type);
        // An order sent with no amount asks for no payment (the lab checkout places it so): it is kept, unpaid.
        if (!made(payment) && !sent(payment, "amount").isEmpty()) return notMade();
        JsonObject data = new JsonObject();
        data.addProperty("id", payment.get("id").getAsInt());
        for (String key : new String[]{"amount", "external_id", "lab_id", "orange_pay_token", "orange_txn_mode",
                "payment_type", "transaction_id"}) {
            data.addProperty(key, sent(payment, key));
        }
        data.addProperty("created_at", PaymentClaimEndpoints.text(payment, "created_at"));
        data.addProperty("updated_at", PaymentClaimEndpoints.text(payment, "updated_at"));
        data.addProperty("user_id", HomeEndpoints.number(PaymentClaimEndpoints.text(payment, "patient_id")));
        return BackendServer.Reply.ok("Payment successful", data);
    }

    /** The family package and insurance product records: BaseResponse. */
    private static BackendServer.Reply plain(Request request, Store store, String type) {
        BackendServer.Reply refused = checkClaims(request, store);
        if (refused != null) return refused;
        return made(record(request, store, type)) ? BackendServer.Reply.ok("Payment successful", null) : notMade();
    }

    /** A renewal names the patient's earlier subscription payment by its id (old_transaction_id). */
    private static BackendServer.Reply renewal(Request request, Store store) {
        JsonObject old = store.find("payments", "id", request.field("old_transaction_id"));
        if (old == null || !"subscription".equals(PaymentClaimEndpoints.text(old, "type"))
                || !PaymentClaimEndpoints.text(old, "patient_id").equals(patientId(request))) {
            return BackendServer.Reply.refused(404, "Subscription not found");
        }
        JsonObject payment = record(request, store, "subscription");
        payment.addProperty("product_id", sent(payment, "product_id"));
        payment.addProperty("renews", old.get("id").getAsInt());
        return made(payment) ? BackendServer.Reply.ok("Subscription renewed", null) : notMade();
    }

    /** An Orange pay token or discount for a record already kept: BaseResponse. */
    private static BackendServer.Reply update(Request request, Store store, String field) {
        JsonObject payment = store.find("payments", "transaction_id", request.field("transaction_id"));
        if (payment == null || !PaymentClaimEndpoints.text(payment, "patient_id").equals(patientId(request))) {
            return BackendServer.Reply.refused(404, "Transaction not found");
        }
        payment.getAsJsonObject("sent").addProperty(field, request.field(field));
        return BackendServer.Reply.ok("Updated", null);
    }

    /** Refuses a record whose promo code, institution client code or insurance number the checks do not know. */
    private static BackendServer.Reply checkClaims(Request request, Store store) {
        if (flag(request, "is_promo_applied") && PaymentClaimEndpoints.promoCode(store, request.field("promo_code")) == null) {
            return BackendServer.Reply.refused(422, "The promo code is not valid.");
        }
        if (flag(request, "is_institute") && PaymentClaimEndpoints.institutionClient(store, request.field("partner_id")) == null) {
            return BackendServer.Reply.refused(422, "The client code is not valid.");
        }
        if (flag(request, "is_insurance")
                && PaymentClaimEndpoints.policy(store, request.field("insurance_partner_id"), request.field("insurance_no")) == null) {
            return BackendServer.Reply.refused(422, "The insurance number is not valid.");
        }
        return null;
    }

    /** Keeps the record as sent (one per transaction id and kind; a second send replaces the fields). */
    private static JsonObject record(Request request, Store store, String type) {
        String transactionId = request.field("transaction_id");
        JsonObject payment = null;
        for (JsonElement element : store.list("payments")) {
            JsonObject kept = element.getAsJsonObject();
            if (type.equals(PaymentClaimEndpoints.text(kept, "type")) && transactionId != null
                    && transactionId.equals(PaymentClaimEndpoints.text(kept, "transaction_id"))) {
                payment = kept;
            }
        }
        String now = BackendServer.STAMP.format(Instant.now());
        if (payment == null) {
            payment = new JsonObject();
            payment.addProperty("id", store.nextId());
            payment.addProperty("created_at", now);
            store.list("payments").add(payment);
        }
        JsonObject sent = new JsonObject();
        for (Map.Entry<String, String> field : request.fields.entrySet()) sent.addProperty(field.getKey(), field.getValue());
        payment.add("sent", sent);
        payment.addProperty("type", type);
        payment.addProperty("patient_id", patientId(request));
        for (String key : HISTORY_TEXT) {
            if (sent.has(key)) payment.addProperty(key, sent.get(key).getAsString());
        }
        payment.addProperty("is_insuranced", flag(request, "is_insurance") ? 1 : 0);
        if (type.equals("lab")) {
            payment.addProperty("lab_id", HomeEndpoints.number(request.field("lab_id")));
            payment.addProperty("lab_order_option", HomeEndpoints.number(request.field("lab_order_option")));
        }
        if (type.equals("consultation")) {
            String consultationId = request.field("consultation_id");
            if (!payment.has("consultation")) {
                if (consultationId == null || consultationId.isBlank()) consultationId = String.valueOf(store.nextId());
                JsonObject consultation = new JsonObject();
                consultation.addProperty("consultation_id", "C" + consultationId);
                consultation.addProperty("id", consultationId);
                payment.add("consultation", consultation);
                payment.addProperty("session_id", UUID.randomUUID().toString());
            }
            payment.addProperty("consultation_booked", 1);
            JsonObject doctor = store.find("doctors", "id", request.field("doctor_id"));
            if (doctor != null) {
                JsonObject doctorData = new JsonObject();
                for (String key : new String[]{"id", "name", "profile_image", "cost"}) {
                    doctorData.add(key, doctor.get(key));
                }
                // The history's DoctorData reads is_specialist as text; the doctors keep it as a number.
                doctorData.addProperty("is_specialist", doctor.get("is_specialist").getAsString());
                payment.add("doctor_data", doctorData);
            }
        }
        JsonObject bought = type.equals("family_package") ? store.find("packages", "id", request.field("family_package_id"))
                : type.equals("insurance_product") ? store.find("insurance_products", "id", request.field("insurance_product_id")) : null;
        if (bought != null) payment.addProperty(type + "_name", PaymentClaimEndpoints.text(bought, "name"));
        payment.addProperty("updated_at", now);
        if (store.paymentsMade()) {
            payment.addProperty("status", "completed");
            payment.addProperty("paid_at", now);
        } else if (!made(payment)) {
            payment.addProperty("status", "pending");
        }
        return payment;
    }

    private static boolean made(JsonObject payment) {
        return "completed".equals(PaymentClaimEndpoints.text(payment, "status"));
    }

    private static BackendServer.Reply notMade() {
        return BackendServer.Reply.refused(402, "The payment is not confirmed.");
    }

    private static String sent(JsonObject payment, String field) {
        return PaymentClaimEndpoints.text(payment.getAsJsonObject("sent"), field);
    }

    private static boolean flag(Request request, String field) {
        return HomeEndpoints.number(request.field(field)) == 1;
    }

    /** The patient that the record is for: the patient_id sent, else the signed-in user's. */
    private static String patientId(Request request) {
        String sent = request.field("patient_id");
        if (sent != null && !sent.isBlank()) return sent;
        return PaymentClaimEndpoints.text(request.user, "patient_id");
    }
}
