package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's saved payment numbers and checkout settings: payment-numbers (the signed-in
 * patient's numbers of the "provider" query, all without it), payment-numbers/add (a Cameroon
 * Orange Money or MTN MoMo number, its provider told by its prefix; another number or one already
 * saved is refused), payment-numbers/{id}/delete (one of the patient's own) and
 * orange_free_payment_setting (the seed's "orange_settings": the free Orange consultation offer and
 * the Orange discount), each in the entities' shapes (PaymentNumber, CheckOrangeSettingResponseData).
 */
final class PaymentNumberEndpoints {
    private PaymentNumberEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("GET", "api/payment-numbers", PaymentNumberEndpoints::numbers);
        server.signedIn("POST", "api/payment-numbers/add", PaymentNumberEndpoints::add);
        server.signedIn("POST", "api/payment-numbers/{id}/delete", PaymentNumberEndpoints::delete);
        server.signedIn("GET", "api/orange_free_payment_setting",
                (request, store) -> BackendServer.Reply.ok("Orange settings", store.list("orange_settings")));
    }

    private static String patientId(Request request) {
        return PaymentClaimEndpoints.text(request.user, "patient_id");
    }

    private static BackendServer.Reply numbers(Request request, Store store) {
        String provider = request.query.get("provider");
        JsonArray mine = new JsonArray();
        for (JsonElement element : store.list("payment_numbers")) {
            JsonObject number = element.getAsJsonObject();
            if (!patientId(request).equals(PaymentClaimEndpoints.text(number, "patient_id"))) continue;
            if (provider != null && !provider.isBlank() && !provider.equalsIgnoreCase(PaymentClaimEndpoints.text(number, "provider"))) continue;
            mine.add(number);
        }
        return BackendServer.Reply.ok("Payment numbers", mine);
    }

    private static BackendServer.Reply add(Request request, Store store) {
        String dialCode = String.valueOf(request.field("dial_code")).trim();
        String phone = String.valueOf(request.field("phone_number")).replaceAll("\\D", "");
        String provider = provider(dialCode, phone);
        if (provider == null) {
            return BackendServer.Reply.refused(422, "The number is not an Orange Money or MTN Mobile Money number.");
        }
        for (JsonElement element : store.list("payment_numbers")) {
            JsonObject number = element.getAsJsonObject();
            if (patientId(request).equals(PaymentClaimEndpoints.text(number, "patient_id"))
                    && phone.equals(PaymentClaimEndpoints.text(number, "phone_number"))) {
                return BackendServer.Reply.refused(422, "The number is already saved.");
            }
        }
        JsonObject number = new JsonObject();
        number.addProperty("id", store.nextId());
        number.addProperty("patient_id", patientId(request));
        number.addProperty("dial_code", dialCode);
        number.addProperty("phone_number", phone);
        number.addProperty("provider", provider);
        number.addProperty("payment_method_name", provider.equals("mtn") ? "MTN Mobile Money" : "Orange Money");
        number.addProperty("image", "");
        number.addProperty("is_primary", 0);
        store.list("payment_numbers").add(number);
        return BackendServer.Reply.ok("Payment number added", number);
    }

    private static BackendServer.Reply delete(Request request, Store store) {
        JsonArray numbers = store.list("payment_numbers");
        for (int i = 0; i < numbers.size(); i++) {
            JsonObject number = numbers.get(i).getAsJsonObject();
            if (PaymentClaimEndpoints.text(number, "id").equals(request.path.get("id"))
                    && patientId(request).equals(PaymentClaimEndpoints.text(number, "patient_id"))) {
                numbers.remove(i);
                return BackendServer.Reply.ok("Payment number deleted", null);
            }
        }
        return BackendServer.Reply.refused(404, "Payment number not found.");
    }

    /**
     * The mobile money provider of a Cameroon number (nine digits, with dial code +237, none, or 237
     * written before them): "mtn" for 67, 650-654 and 680-684, "orange" for 69, 655-659 and 685-689;
     * null for any other number.
     */
    static String provider(String dialCode, String phone) {
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 12 && digits.startsWith("237")) digits = digits.substring(3);
        else if (!dialCode.isEmpty() && !"+237".equals(dialCode) && !"237".equals(dialCode)) return null;
        if (digits.length() != 9 || digits.charAt(0) != '6') return null;
        int two = Integer.parseInt(digits.substring(0, 2));
        int third = digits.charAt(2) - '0';
        if (two == 67 || (two == 65 || two == 68) && third <= 4) return "mtn";
        if (two == 69 || (two == 65 || two == 68) && third >= 5) return "orange";
        return null;
    }
}
