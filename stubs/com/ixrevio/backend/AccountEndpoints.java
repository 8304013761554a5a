package com.ixrevio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend stand-in's account endpoints (paths and fields as app/api/ApiService names them):
 * check_user, check_2fa, is_available, login, social_auth, signup, signup/complete,
 * send/otp-verification-code, verify/otp-code (a phone's code checked also marks its user's phone verified), mark/phone_as_verified, reset-password, me, logout, update-fcm and patient_settings. A user is the record of the fields that sign-up sent,
 * with its id and patient_id; its password is kept but never answered.
 */
final class AccountEndpoints {
    /** The sign-up fields kept on the user. */
    private static final String[] PROFILE_FIELDS = {"name", "email", "dial_code", "country_code", "phone_number",
            "birth_date", "address", "city", "gender", "language", "referral_code", "social_id", "social_type",
            "device_token", "device_type"};

    private AccountEndpoints() {
    }

    static void register(BackendServer server) {
        server.open("POST", "api/check_user", AccountEndpoints::checkUser);
        server.open("POST", "api/check_2fa", AccountEndpoints::checkTwoFactor);
        server.open("POST", "api/is_available", AccountEndpoints::isAvailable);
        server.open("POST", "api/login", AccountEndpoints::login);
        server.open("POST", "api/social_auth", AccountEndpoints::socialAuth);
        server.open("POST", "api/signup", AccountEndpoints::signUp);
        server.open("POST", "api/signup/complete", AccountEndpoints::completeSignUp);
        server.open("POST", "api/send/otp-verification-code", AccountEndpoints::sendCode);
        server.open("POST", "api/verify/otp-code", AccountEndpoints::verifyCode);
        // Open: a login whose phone is not verified yet keeps no session until the phone is.
        server.open("POST", "api/mark/phone_as_verified", AccountEndpoints::markPhoneVerified);
        server.open("POST", "api/reset-password", AccountEndpoints::resetPassword);
        server.signedIn("POST", "api/me", (request, store) -> BackendServer.Reply.ok("Profile", profile(request.user)));
        server.signedIn("POST", "api/logout", AccountEndpoints::logout);
        server.signedIn("POST", "api/update-fcm", AccountEndpoints::updateFcm);
        server.signedIn("POST", "api/patient_settings", AccountEndpoints::patientSettings);
    }

    /** The user whose e-mail, or dial code and phone number, the request names. */
    private static JsonObject user(Store store, String email, String dialCode, String phone) {
        if (email != null && !email.isBlank()) return store.find("users", "email", email);
        JsonObject user = store.find("users", "phone_number", digits(phone));
        if (user != null && dialCode != null && !dialCode.equals(text(user, "dial_code"))) return null;
        return user;
    }

    static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The user as the app's profile reads it: every kept field but the password. */
    static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        return profile;
    }

    private static BackendServer.Reply session(Store store, JsonObject user, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", store.signIn(user));
        data.addProperty("token_type", "Bearer");
        data.addProperty("expires_in", 31_536_000L);
        data.add("user", profile(user));
        return BackendServer.Reply.ok(message, data);
    }

    private static BackendServer.Reply checkUser(Request request, Store store) {
        JsonObject user = user(store, request.field("email"), request.field("dial_code"), request.field("phone_number"));
        // is_available 1: no such user, so the app signs up; 0 with is_signup_complete 1: the
        // password step; 0 and 0: the user has no password yet and completes the profile.
        JsonObject data = new JsonObject();
        data.addProperty("is_available", user == null ? 1 : 0);
        data.addProperty("is_signup_complete", user != null && !text(user, "password").isEmpty() ? 1 : 0);
        return BackendServer.Reply.ok(user == null ? "User not found" : "User found", data);
    }

    /**
     * Whether the account asks for a second factor: with the right password, the user's stored
     * is2fa_enable (0 unless patient_settings set it) and where a code would go.
     */
    private static BackendServer.Reply checkTwoFactor(Request request, Store store) {
        JsonObject user = user(store, request.field("email"), request.field("dial_code"), request.field("phone_number"));
        String password = request.field("password");
        if (user == null || password == null || text(user, "password").isEmpty() || !password.equals(text(user, "password"))) {
            return BackendServer.Reply.refused(400, "These credentials do not match our records.");
        }
        JsonObject data = new JsonObject();
        String enabled = text(user, "is2fa_enable");
        data.addProperty("is2fa_enable", enabled.isEmpty() ? 0 : HomeEndpoints.number(enabled));
        for (String field : new String[]{"email", "phone_number", "dial_code", "country_code"}) {
            data.addProperty(field, text(user, field));
        }
        return BackendServer.Reply.ok("Two-factor authentication", data);
    }

    /**
     * 200 when neither the e-mail nor the dial code and phone number has an account, else 422 (the
     * sign-up screens pass over a 400 in silence and show any other refusal).
     */
    private static BackendServer.Reply isAvailable(Request request, Store store) {
        String email = request.field("email");
        if (email != null && !email.isBlank() && store.find("users", "email", email) != null) {
            return BackendServer.Reply.refused(422, "The email has already been taken.");
        }
        String phone = request.field("phone_number");
        if (phone != null && !phone.isBlank() && user(store, null, request.field("dial_code"), phone) != null) {
            return BackendServer.Reply.refused(422, "The phone number has already been taken.");
        }
        return BackendServer.Reply.ok("Available", null);
    }

    /**
     * Signs in the user whom sign-up gave this social_id and social_type, as login does. No sign-in
     * service stands behind it: an id that no account holds signs nobody in and gets status 204,
     * the answer on which the app asks for a phone number and signs up with the id.
     */
    private static BackendServer.Reply socialAuth(Request request, Store store) {
        String id = request.field("social_id");
        if (id == null || id.isBlank()) return BackendServer.Reply.refused(422, "The social id field is required.");
        JsonObject user = store.find("users", "social_id", id);
        if (user == null || !text(user, "social_type").equals(String.valueOf(request.field("social_type")))) {
            JsonObject json = new JsonObject();
            json.addProperty("status", 204);
            json.addProperty("message", "No account has this social id; sign up with a phone number.");
            return new BackendServer.Reply(200, json.toString());
        }
        for (String field : new String[]{"device_token", "device_type", "language"}) {
            if (request.field(field) != null) user.addProperty(field, request.field(field));
        }
        return session(store, user, "Login successfully");
    }

    private static BackendServer.Reply login(Request request, Store store) {
        String name = request.field("username");
        JsonObject user = name != null && name.contains("@") ? store.find("users", "email", name)
                : user(store, null, request.field("dial_code"), name);
        String password = request.field("password");
        if (user == null || password == null || text(user, "password").isEmpty() || !password.equals(text(user, "password"))) {
            return BackendServer.Reply.refused(401, "These credentials do not match our records.");
        }
        for (String field : new String[]{"device_token", "device_type", "language"}) {
            if (request.field(field) != null) user.addProperty(field, request.field(field));
        }
        return session(store, user, "Login successfully");
    }

    private static BackendServer.Reply signUp(Request request, Store store) {
        String email = request.field("email");
        if ((email != null && !email.isBlank() && store.find("users", "email", email) != null)
                || (email == null || email.isBlank()) && user(store, null, request.field("dial_code"), request.field("phone_number")) != null) {
            return BackendServer.Reply.refused(422, "The user has already been taken.");
        }
        JsonObject user = new JsonObject();
        int id = store.nextId();
        user.addProperty("id", String.valueOf(id));
        user.addProperty("patient_id", String.valueOf(id));
        for (String field : PROFILE_FIELDS) {
            if (request.field(field) != null) user.addProperty(field, request.field(field));
        }
        // Kept as its digits, as the lookups compare it.
        if (request.field("phone_number") != null) user.addProperty("phone_number", digits(request.field("phone_number")));
        if (request.field("password") != null) user.addProperty("password", request.field("password"));
        for (Map.Entry<String, byte[]> file : request.files.values()) {
            user.addProperty("profile_image", store.keepFile(file.getKey(), file.getValue()));
        }
        store.list("users").add(user);
        return session(store, user, "Sign up successfully");
    }

    private static BackendServer.Reply completeSignUp(Request request, Store store) {
        JsonObject user = user(store, null, request.field("dial_code"), request.field("phone_number"));
        String password = request.field("password");
        if (user == null) return BackendServer.Reply.refused(404, "User not found");
        if (password == null || password.isEmpty()) return BackendServer.Reply.refused(422, "The password field is required.");
        user.addProperty("password", password);
        if (request.field("country_code") != null) user.addProperty("country_code", request.field("country_code"));
        return session(store, user, "Sign up completed");
    }

    /** A phone number as its digits: the app's phone fields group them with spaces. */
    private static String digits(String phone) {
        return phone == null ? null : phone.replaceAll("\\s", "");
    }

    /** The address a code goes to: the e-mail, else the dial code and phone number (as digits). */
    private static String address(Request request) {
        String email = request.field("email");
        if (email != null && !email.isBlank()) return email;
        return request.field("dial_code") + " " + digits(request.field("phone_number"));
    }

    private static BackendServer.Reply sendCode(Request request, Store store) {
        String address = address(request);
        if (address.equals("null null")) return BackendServer.Reply.refused(422, "The email field is required.");
        store.newCode(address, request.field("type"));
        return BackendServer.Reply.ok("Verification code sent", null);
    }

    private static BackendServer.Reply verifyCode(Request request, Store store) {
        if (!store.useCode(address(request), request.field("type"), request.field("code"))) {
            return BackendServer.Reply.refused(422, "The verification code is invalid.");
        }
        // A phone's code proves the phone: its user's phone is verified, as mark/phone_as_verified does.
        String email = request.field("email");
        JsonObject user = email == null || email.isBlank() ? user(store, null, request.field("dial_code"), request.field("phone_number")) : null;
        if (user != null) user.addProperty("is_phone_verified", 1);
        return BackendServer.Reply.ok("Verified", null);
    }

    /** Marks the phone of the user whom the dial code and phone number name as verified (is_phone_verified 1). */
    private static BackendServer.Reply markPhoneVerified(Request request, Store store) {
        JsonObject user = user(store, null, request.field("dial_code"), request.field("phone_number"));
        if (user == null) return BackendServer.Reply.refused(404, "User not found");
        user.addProperty("is_phone_verified", 1);
        return BackendServer.Reply.ok("Phone verified", null);
    }

    /** Sets a new password for the user that the e-mail, or phone, names, with the code sent there. */
    private static BackendServer.Reply resetPassword(Request request, Store store) {
        JsonObject user = user(store, request.field("email"), request.field("dial_code"), request.field("phone_number"));
        String password = request.field("password");
        if (user == null) return BackendServer.Reply.refused(404, "User not found");
        if (password == null || password.isEmpty()) return BackendServer.Reply.refused(422, "The password field is required.");
        if (!password.equals(request.field("password_confirmation"))) {
            return BackendServer.Reply.refused(422, "The password confirmation does not match.");
        }
        if (request.field("code") == null || !store.useCheckedCode(address(request), request.field("type"), request.field("code"))) {
            return BackendServer.Reply.refused(422, "The verification code is invalid.");
        }
        user.addProperty("password", password);
        return BackendServer.Reply.ok("Password reset successfully", null);
    }

    private static BackendServer.Reply logout(Request request, Store store) {
        store.signOut(request.token);
        return BackendServer.Reply.ok("Logout successfully", null);
    }

    private static BackendServer.Reply updateFcm(Request request, Store store) {
        String token = request.header("device-token");
        if (token != null) request.user.addProperty("device_token", token);
        return BackendServer.Reply.ok("Token updated", null);
    }

    /** Sets one setting (field, value) on the user, or on the family member that member_id names. */
    private static BackendServer.Reply patientSettings(Request request, Store store) {
        String field = request.field("field");
        if (field == null || field.isBlank()) return BackendServer.Reply.refused(422, "The field field is required.");
        String memberId = request.field("member_id");
        JsonObject target = memberId == null || memberId.isBlank() ? request.user : store.find("users", "id", memberId);
        if (target == null) return BackendServer.Reply.refused(404, "Member not found");
        target.addProperty(field, request.field("value"));
        return BackendServer.Reply.ok("Setting updated", null);
    }
}
