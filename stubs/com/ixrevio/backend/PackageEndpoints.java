/*
 * Calculation saves its result in "family_package_calculations", with an id from store.nextId()
 * and the caller's user_id, and purchased later reads that record back, refusing it unless the
 * user_id is the caller's. The price is parsed as an integer and each line costs price times
 * quantity: a price of 5000 with quantities 1 and 2 gives 5000 + 10000 = 15000, plus
 * mobile_lab_fees once when enable_mobile_fees is 1. The patient search pages ten at a time, so
 * page 2 covers matches 10 to 19. qrCode finds a code by its printed "code" and activate finds it
 * by its "id". Activation sets "activated" to true, after which both refuse that code with 409.
 */
package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The backend stand-in's family package purchase and QR activation endpoints: the app's users a
 * package can be bought for (patient-list-family-package), a package's cost for the chosen
 * patients (kept in "family_package_calculations"), a bought package's details, and the QR codes
 * of the seed's "qr_codes" (an invoice of a product) with their activation, which adds the
 * product to the user's "product_subscriptions".
 */
final class PackageEndpoints {
    /** Patients on one page of the search. */
    static final int PER_PAGE = 10;

    private PackageEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/patient-list-family-package", PackageEndpoints::patients);
        server.signedIn("POST", "api/family-package-calculation", PackageEndpoints::calculation);
        server.signedIn("POST", "api/purchased-family-package-details", PackageEndpoints::purchased);
        server.signedIn("GET", "api/qr-codes/{id}", PackageEndpoints::qrCode);
        server.signedIn("POST", "api/qr-codes/{id}/activate-subscription", PackageEndpoints::activate);
    }

    /** The other users whose name or phone number holds the search text, a page at a time. */
    private static BackendServer.Reply patients(Request request, Store store) {
        String search = request.field("search") == null ? "" : request.field("search").toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("id").getAsString().equals(request.user.get("id").getAsString())) continue;
            String name = user.has("name") ? user.get("name").getAsString() : "";
            String phone = user.has("phone_number") ? user.get("phone_number").getAsString() : "";
            if (!name.toLowerCase().contains(search) && !phone.contains(search)) continue;
            JsonObject patient = new JsonObject();
            patient.addProperty("id", user.get("id").getAsInt());
            patient.addProperty("name", name);
            patient.addProperty("patient_id", user.has("patient_id") ? user.get("patient_id").getAsString() : user.get("id").getAsString());
            patient.addProperty("profile_image", user.has("profile_image") ? user.get("profile_image").getAsString() : "");
            patient.addProperty("phone_number", phone);
            found.add(patient);
        }
        int page = Math.max(1, HomeEndpoints.number(request.field("page")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(found.size(), page * PER_PAGE); i++) items.add(found.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.add("data", items);
        data.addProperty("per_page", PER_PAGE);
        data.addProperty("total", found.size());
        data.addProperty("total_page", HomeEndpoints.lastPage(found.size(), PER_PAGE));
        return BackendServer.Reply.ok("Patients", data);
    }

    /**
     * The cost of a package for the patients sent (id, quantity, type: 0 the buyer, 1 and 2 the
     * others chosen): the package's price times each quantity, plus the package's mobile lab fee
     * (mobile_lab_fees) once when enable_mobile_fees is 1. Kept as sent, with its lines.
     */
    private static BackendServer.Reply calculation(Request request, Store store) {
        JsonObject pack = store.find("packages", "id", request.field("family_package_id"));
        if (pack == null) return BackendServer.Reply.refused(404, "Package not found");
        JsonArray patients = request.field("patient") == null ? new JsonArray() : JsonParser.parseString(request.field("patient")).getAsJsonArray();
        if (patients.isEmpty()) return BackendServer.Reply.refused(422, "Choose whom the package is for");
        int price = Integer.parseInt(pack.get("price").getAsString());
        int id = store.nextId();
        int total = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement element : patients) {
            JsonObject patient = element.getAsJsonObject();
            if (!patient.has("id")) return BackendServer.Reply.refused(422, "A patient without an id");
            JsonObject user = patient(store, patient.get("id").getAsString());
            // The app's JSON leaves out values at their defaults (quantity 0, type 0: the buyer).
            int quantity = patient.has("quantity") ? patient.get("quantity").getAsInt() : 0;
            String type = patient.has("type") ? patient.get("type").getAsString() : "0";
            JsonObject line = new JsonObject();
            line.addProperty("id", store.nextId());
            line.addProperty("amount", String.valueOf(price * quantity));
            line.addProperty("family_package_id", pack.get("id").getAsInt());
            line.addProperty("patient_id", patient.get("id").getAsInt());
            JsonObject card = new JsonObject();
            card.addProperty("id", patient.get("id").getAsInt());
            card.addProperty("name", user != null && user.has("name") ? user.get("name").getAsString() : "");
            card.addProperty("profile_image", user != null && user.has("profile_image") ? user.get("profile_image").getAsString() : "");
            line.add("patients", card);
            line.addProperty("purchase_user_id", request.user.get("id").getAsInt());
            line.addProperty("quantity", quantity);
            line.addProperty("transaction_id", request.field("transaction_id") == null ? "" : request.field("transaction_id"));
            line.addProperty("type", type);
            line.addProperty("created_at", java.time.LocalDate.now().toString());
            lines.add(line);
            total += price * quantity;
        }
        int mobileFees = HomeEndpoints.number(request.field("enable_mobile_fees")) == 1 && pack.has("mobile_lab_fees") ? pack.get("mobile_lab_fees").getAsInt() : 0;
        total += mobileFees;
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("amount", total);
        data.add("calculations", lines);
        data.addProperty("currency", pack.get("currency").getAsString());
        data.addProperty("family_package_id", pack.get("id").getAsInt());
        data.addProperty("transaction_id", request.field("transaction_id") == null ? "" : request.field("transaction_id"));
        data.addProperty("user_id", request.user.get("id").getAsInt());
        data.addProperty("mobile_fees", mobileFees);
        store.list("family_package_calculations").add(data);
        return BackendServer.Reply.ok("Package cost", data);
    }

    /** The patient of that id: a user, or a family member's card. */
    private static JsonObject patient(Store store, String id) {
        JsonObject user = store.find("users", "id", id);
        if (user != null) return user;
        for (JsonElement element : store.list("family_members")) {
            JsonObject card = element.getAsJsonObject().getAsJsonObject("member");
            if (card != null && card.get("id").getAsString().equals(id)) return card;
        }
        return null;
    }

    /** A bought package (a kept calculation of the user) with its package's counts, as MyPackageDetailData reads it. */
    private static BackendServer.Reply purchased(Request request, Store store) {
        JsonObject bought = store.find("family_package_calculations", "id", request.field("family_package_calculation_id"));
        if (bought == null || !bought.get("user_id").getAsString().equals(request.user.get("id").getAsString())) {
            return BackendServer.Reply.refused(404, "Package not found");
        }
        JsonObject pack = store.find("packages", "id", bought.get("family_package_id").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("id", bought.get("id").getAsInt());
        data.addProperty("name", pack.get("name").getAsString());
        data.addProperty("price", bought.get("amount").getAsString());
        data.addProperty("currency", bought.get("currency").getAsString());
        data.addProperty("validity", pack.get("validity").getAsString());
        data.addProperty("transaction_id", bought.get("transaction_id").getAsString());
        data.addProperty("generalist_consultation_count", pack.get("generalist_consultations").getAsInt());
        data.addProperty("specialist_consultation_count", pack.get("specialist_consultations").getAsInt());
        data.addProperty("labs_count", pack.get("no_of_labs").getAsInt());
        JsonArray lines = new JsonArray();
        for (JsonElement element : bought.getAsJsonArray("calculations")) {
            JsonObject calculation = element.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("id", calculation.get("id").getAsInt());
            line.addProperty("patient_id", calculation.get("patient_id").getAsInt());
            line.addProperty("patient_name", calculation.getAsJsonObject("patients").get("name").getAsString());
            line.addProperty("patient_image", calculation.getAsJsonObject("patients").get("profile_image").getAsString());
            line.addProperty("quantity", calculation.get("quantity").getAsInt());
            line.addProperty("type", calculation.get("type").getAsString());
            line.addProperty("amount", calculation.get("amount").getAsString());
            line.addProperty("currency", bought.get("currency").getAsString());
            lines.add(line);
        }
        data.add("calculation", lines);
        return BackendServer.Reply.ok("Package details", data);
    }

    /** A QR code by its printed code: its invoice, as SubscriptionData reads it (a refusal carries an empty one). */
    private static BackendServer.Reply qrCode(Request request, Store store) {
        JsonObject code = store.find("qr_codes", "code", request.path.get("id"));
        JsonObject none = new JsonObject();
        none.add("data", new JsonObject());
        none.addProperty("type", "");
        none.addProperty("qr_code_id", 0);
        if (code == null) return BackendServer.Reply.refused(404, "Unknown QR code").with(none);
        if (code.get("activated").getAsBoolean()) return BackendServer.Reply.refused(409, "This QR code was already activated").with(none);
        JsonObject types = new JsonObject();
        types.add(code.get("type").getAsString(), code.get(code.get("type").getAsString()));
        JsonObject data = new JsonObject();
        data.add("data", types);
        data.add("type", code.get("type"));
        data.add("qr_code_id", code.get("id"));
        return BackendServer.Reply.ok("QR code", data);
    }

    /** Activates a QR code once: its invoice's product becomes the user's subscription. */
    private static BackendServer.Reply activate(Request request, Store store) {
        JsonObject code = store.find("qr_codes", "id", request.path.get("id"));
        if (code == null) return BackendServer.Reply.refused(404, "Unknown QR code");
        if (code.get("activated").getAsBoolean()) return BackendServer.Reply.refused(409, "This QR code was already activated");
        code.addProperty("activated", true);
        JsonObject invoice = code.getAsJsonObject("invoice");
        JsonObject service = invoice.getAsJsonObject("service");
        JsonObject subscription = new JsonObject();
        int id = store.nextId();
        subscription.addProperty("id", id);
        subscription.addProperty("subscription_id", id);
        subscription.addProperty("patient_id", request.user.get("id").getAsString());
        subscription.addProperty("transaction_id", invoice.getAsJsonObject("transaction").get("id").getAsInt());
        subscription.addProperty("product_id", service.get("id").getAsInt());
        subscription.addProperty("product_name", service.get("name").getAsString());
        subscription.addProperty("price", String.valueOf(invoice.get("total_amount").getAsInt()));
        subscription.addProperty("currency", invoice.getAsJsonObject("transaction").get("currency").getAsString());
        // As SubscribedPlan reads its dates (BackendServer.STAMP).
        java.time.Instant now = java.time.Instant.now();
        subscription.addProperty("activated_at", BackendServer.STAMP.format(now));
        subscription.addProperty("expiry_date", BackendServer.STAMP.format(now.plus(java.time.Duration.ofDays(service.get("validity").getAsInt()))));
        subscription.addProperty("remaining_days", service.get("validity").getAsInt());
        subscription.addProperty("status", "active");
        subscription.addProperty("validity", service.get("validity").getAsInt());
        subscription.addProperty("no_generalist_consultations", service.get("generalist_consultations").getAsString());
        subscription.addProperty("no_specialist_consultations", service.get("specialist_consultations").getAsString());
        subscription.addProperty("no_generalist_consultations_used", 0);
        subscription.addProperty("no_specialist_consultations_used", 0);
        subscription.addProperty("product_type", "subscription");
        subscription.addProperty("product_image", "");
        store.list("product_subscriptions").add(subscription);
        return BackendServer.Reply.ok("Your subscription is active", null);
    }
}
