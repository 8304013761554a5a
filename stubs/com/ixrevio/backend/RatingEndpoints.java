package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Locale;

/**
 * The backend stand-in's doctor ratings: get_ratings, a page of the doctor's ratings (newest first) in
 * GetRatingsResponse's shape, with their mean and count, and whether the patient has rated the
 * consultation (and how); save_rating keeps a patient's rating of a consultation, replacing an
 * earlier one of the same consultation.
 */
final class RatingEndpoints {

    private RatingEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/get_ratings", RatingEndpoints::ratings);
        server.signedIn("POST", "api/save_rating", RatingEndpoints::save);
    }

    private static BackendServer.Reply ratings(Request request, Store store) {
        String doctorId = String.valueOf(request.field("doctor_id"));
        JsonArray mine = new JsonArray();
        double sum = 0;
        JsonObject current = null;
        JsonArray all = store.list("ratings");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject rating = all.get(i).getAsJsonObject();
            if (!doctorId.equals(rating.get("doctor_id").getAsString())) continue;
            mine.add(rating);
            sum += Double.parseDouble(rating.get("rating").getAsString());
            if (sameConsultation(rating, request.field("consultation_id"), request.field("patient_id"))) current = rating;
        }
        JsonObject data = HomeEndpoints.page(mine, request, HomeEndpoints.PER_PAGE);
        data.addProperty("avg_rating", mine.size() == 0 ? "0" : String.format(Locale.US, "%.1f", sum / mine.size()));
        data.addProperty("review_count", mine.size());
        data.addProperty("is_rated", current != null ? 1 : 0);
        data.add("currentRating", current);
        return BackendServer.Reply.ok("Ratings", data);
    }

    private static BackendServer.Reply save(Request request, Store store) {
        String consultationId = request.field("consultation_id");
        String patientId = request.field("patient_id");
        JsonArray all = store.list("ratings");
        for (int i = 0; i < all.size(); i++) {
            if (sameConsultation(all.get(i).getAsJsonObject(), consultationId, patientId)) {
                all.remove(i);
                break;
            }
        }
        String now = BackendServer.STAMP.format(Instant.now());
        JsonObject patient = new JsonObject();
        patient.addProperty("id", HomeEndpoints.number(patientId));
        patient.addProperty("name", request.user.has("name") ? request.user.get("name").getAsString() : "");
        patient.addProperty("profile_image", request.user.has("profile_image") ? request.user.get("profile_image").getAsString() : "");
        JsonObject rating = new JsonObject();
        rating.addProperty("doctor_id", String.valueOf(request.field("doctor_id")));
        rating.addProperty("consultation_id", HomeEndpoints.number(consultationId));
        rating.addProperty("patient_id", String.valueOf(patientId));
        rating.add("patient_data", patient);
        rating.addProperty("rating", String.valueOf(request.field("rating")));
        rating.addProperty("review_content", request.field("review_content") == null ? "" : request.field("review_content"));
        rating.addProperty("created_at", now);
        rating.addProperty("updated_at", now);
        all.add(rating);
        return BackendServer.Reply.ok("Thank you for your rating", null);
    }

    /** The patient's rating of that consultation (no consultation: none). */
    private static boolean sameConsultation(JsonObject rating, String consultationId, String patientId) {
        return consultationId != null && patientId != null
                && consultationId.equals(rating.get("consultation_id").getAsString())
                && patientId.equals(rating.get("patient_id").getAsString());
    }
}
