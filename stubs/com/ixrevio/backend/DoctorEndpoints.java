package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's doctor endpoints: the consultation categories (all-specialties), the
 * specialities, the doctor search (doctors), doctor_about, following a doctor (doctor-follow), the
 * doctor's articles (get_articles), a reaction to an article (like_article) and the patient's open
 * and closed consultations with one consultation's details, answered from the store's doctors,
 * articles and consultations. Reactions are kept per user in the store's "article_reactions"
 * object, follows in "doctor_follows" (doctor id to an object of user ids).
 */
final class DoctorEndpoints {
    private DoctorEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/all-specialties", DoctorEndpoints::categories);
        server.signedIn("POST", "api/specialities", DoctorEndpoints::specialities);
        server.signedIn("POST", "api/doctors", DoctorEndpoints::doctors);
        server.signedIn("POST", "api/doctor-follow", DoctorEndpoints::follow);
        server.signedIn("POST", "api/open_consultations", (request, store) -> consultations(request, store, true));
        server.signedIn("POST", "api/closed_consultations", (request, store) -> consultations(request, store, false));
        server.signedIn("POST", "api/consultation_details", DoctorEndpoints::consultationDetails);
        server.signedIn("POST", "api/doctor_about", DoctorEndpoints::doctorAbout);
        server.signedIn("POST", "api/get_articles", DoctorEndpoints::articles);
        server.signedIn("POST", "api/like_article", DoctorEndpoints::likeArticle);
    }

    /** The doctor as DoctorAboutData reads it: the record plus its follow state and article count. */
    private static BackendServer.Reply doctorAbout(Request request, Store store) {
        JsonObject doctor = store.find("doctors", "id", request.field("id"));
        if (doctor == null) return BackendServer.Reply.refused(404, "Doctor not found");
        JsonObject data = doctor.deepCopy();
        data.addProperty("is_specialist", String.valueOf(HomeEndpoints.number(string(doctor, "is_specialist"))));
        data.addProperty("speciality_id", String.valueOf(HomeEndpoints.number(string(doctor, "speciality_id"))));
        data.addProperty("is_user_following_doctor", following(store, request, doctor) ? "1" : "0");
        data.addProperty("followers_count", String.valueOf(followers(store, doctor).size()));
        data.addProperty("articles_count", byAuthor(store, doctor.get("id").getAsInt()).size());
        return BackendServer.Reply.ok("Doctor", data);
    }

    /** The consultation categories (SpecialityMainResponse): the store's "categories", one page. */
    private static BackendServer.Reply categories(Request request, Store store) {
        JsonArray all = store.list("categories");
        JsonObject data = HomeEndpoints.page(all, request, HomeEndpoints.PER_PAGE);
        data.addProperty("layout", "linear");
        return BackendServer.Reply.ok("Categories", data);
    }

    /** The specialities whose name holds the search text (all without one), one page. */
    private static BackendServer.Reply specialities(Request request, Store store) {
        String search = lower(request.field("search"));
        JsonArray found = new JsonArray();
        for (JsonElement item : store.list("specialities")) {
            JsonObject speciality = item.getAsJsonObject().deepCopy();
            if (!lower(string(speciality, "name")).contains(search)) continue;
            speciality.addProperty("id", speciality.get("id").getAsString());
            found.add(speciality);
        }
        return BackendServer.Reply.ok("Specialities", HomeEndpoints.page(found, request, HomeEndpoints.PER_PAGE));
    }

    /**
     * One page (field page) of the doctors that match the search text (in the name or a
     * speciality), the speciality_id, the category_id ("1" specialists, "2" generalists, else
     * both), is_available ("2": online only), my_doctors ("1": the ones the user follows) and
     * filter_by_language (the filter's language ids, "[fr,en]": the doctors with a language whose
     * flag is one of them), in the order sort_by asks (see sort).
     */
    private static BackendServer.Reply doctors(Request request, Store store) {
        String search = lower(request.field("search"));
        int speciality = HomeEndpoints.number(request.field("speciality_id"));
        String category = String.valueOf(request.field("category_id"));
        JsonArray found = new JsonArray();
        for (JsonElement item : store.list("doctors")) {
            JsonObject doctor = item.getAsJsonObject();
            String specialities = lower(String.valueOf(doctor.get("specialities")));
            if (!lower(string(doctor, "name")).contains(search) && !specialities.contains(search)) continue;
            if (speciality > 0 && speciality != HomeEndpoints.number(string(doctor, "speciality_id"))) continue;
            int specialist = HomeEndpoints.number(string(doctor, "is_specialist"));
            if ((category.equals("1") && specialist != 1) || (category.equals("2") && specialist != 0)) continue;
            if ("2".equals(request.field("is_available")) && HomeEndpoints.number(string(doctor, "online_status")) != 2) continue;
            if ("1".equals(request.field("my_doctors")) && !following(store, request, doctor)) continue;
            if (!speaks(doctor, request.field("filter_by_language"))) continue;
            found.add(doctor);
        }
        sort(found, request);
        JsonObject data = HomeEndpoints.page(found, pageFromField(request), HomeEndpoints.PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(found.size(), HomeEndpoints.PER_PAGE));
        data.add("products", new JsonArray());
        return BackendServer.Reply.ok("Doctors", data);
    }

    /**
     * Puts the doctors in the order of the filter's sort ids ("[2,4]", the first picked deciding
     * first): 2 top rated (ratings, highest first), 3 most experienced (experience, most first),
     * 4 lowest fee (cost, lowest first), 1 nearest to me (by distance from the request's lat and lng,
     * when it carries them). Other ids and none keep the store's order.
     */
    private static void sort(JsonArray doctors, Request request) {
        java.util.Comparator<JsonElement> order = (a, b) -> 0;
        for (String id : String.valueOf(request.field("sort_by")).replaceAll("[\\[\\] ]", "").split(",")) {
            if (id.equals("1") && request.field("lat") != null && request.field("lng") != null) order = order.thenComparingDouble(doctor -> distance(doctor, request));
            if (id.equals("2")) order = order.thenComparingDouble(doctor -> -decimal(doctor, "ratings"));
            if (id.equals("3")) order = order.thenComparingDouble(doctor -> -decimal(doctor, "experience"));
            if (id.equals("4")) order = order.thenComparingDouble(doctor -> decimal(doctor, "cost"));
        }
        doctors.asList().sort(order);
    }

    /** Squared degrees from the request's lat and lng to the doctor's: enough to order by nearness. */
    private static double distance(JsonElement doctor, Request request) {
        double lat = decimal(doctor, "lat") - Double.parseDouble(request.field("lat"));
        double lng = decimal(doctor, "lng") - Double.parseDouble(request.field("lng"));
        return lat * lat + lng * lng;
    }

    private static double decimal(JsonElement record, String key) {
        try {
            return Double.parseDouble(string(record.getAsJsonObject(), key));
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps (is_follow 1) or drops (0) the user's follow of doctor_id. */
    private static BackendServer.Reply follow(Request request, Store store) {
        JsonObject doctor = store.find("doctors", "id", request.field("doctor_id"));
        if (doctor == null) return BackendServer.Reply.refused(404, "Doctor not found");
        String user = request.user.get("id").getAsString();
        if (HomeEndpoints.number(request.field("is_follow")) == 1) {
            followers(store, doctor).addProperty(user, true);
        } else {
            followers(store, doctor).remove(user);
        }
        return BackendServer.Reply.ok("Followed", null);
    }

    /** The user's open (consultation_status "1") or closed consultations, newest first, one page. */
    private static BackendServer.Reply consultations(Request request, Store store, boolean open) {
        JsonArray found = new JsonArray();
        JsonArray all = store.list("consultations");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject consultation = all.get(i).getAsJsonObject();
            if (!mine(request, consultation)) continue;
            if (open == "1".equals(string(consultation, "consultation_status"))) found.add(consultation);
        }
        return BackendServer.Reply.ok("Consultations", HomeEndpoints.page(found, request, HomeEndpoints.PER_PAGE));
    }

    /** One of the user's consultations by consultation_id (its id). */
    private static BackendServer.Reply consultationDetails(Request request, Store store) {
        JsonObject consultation = store.find("consultations", "id", request.field("consultation_id"));
        if (consultation == null || !mine(request, consultation)) return BackendServer.Reply.refused(404, "Consultation not found");
        return BackendServer.Reply.ok("Consultation", consultation);
    }

    /** One page (query page, page_size; 10 by default) of the articles written by doc_id (by admin_id when doc_id is 0). */
    private static BackendServer.Reply articles(Request request, Store store) {
        JsonArray all = byAuthor(store, HomeEndpoints.number(request.field(HomeEndpoints.number(request.field("doc_id")) > 0 ? "doc_id" : "admin_id")));
        int size = HomeEndpoints.number(request.query.get("page_size"));
        if (size <= 0) size = HomeEndpoints.PER_PAGE;
        JsonObject reactions = store.object("article_reactions");
        String user = request.user.get("id").getAsString();
        JsonObject data = HomeEndpoints.page(all, request, size);
        JsonArray items = data.getAsJsonArray("data");
        for (int i = 0; i < items.size(); i++) {
            JsonObject card = items.get(i).getAsJsonObject().deepCopy();
            card.addProperty("type", "article");
            JsonObject mine = reactions.getAsJsonObject(card.get("id").getAsString());
            boolean liked = mine != null && mine.has(user);
            card.addProperty("is_liked", liked ? 1 : 0);
            if (liked) card.addProperty("reaction", mine.get(user).getAsString());
            items.set(i, card);
        }
        data.addProperty("last_page", HomeEndpoints.lastPage(all.size(), size));
        return BackendServer.Reply.ok("Articles", data);
    }

    /**
     * Sets (any type but "unlike") or clears the user's reaction to article_id and keeps the
     * article's likes_count in step; answers with the user's state and the article's reactions.
     */
    private static BackendServer.Reply likeArticle(Request request, Store store) {
        JsonObject article = store.find("articles", "id", request.field("article_id"));
        if (article == null) return BackendServer.Reply.refused(404, "Article not found");
        JsonObject reactions = store.object("article_reactions");
        String id = article.get("id").getAsString();
        if (!reactions.has(id)) reactions.add(id, new JsonObject());
        JsonObject byUser = reactions.getAsJsonObject(id);
        String user = request.user.get("id").getAsString();
        String type = request.field("type");
        if (type == null || type.isBlank() || type.equals("unlike")) {
            byUser.remove(user);
        } else {
            byUser.addProperty(user, type);
        }
        article.addProperty("likes_count", byUser.size());
        JsonArray kinds = new JsonArray();
        for (String key : byUser.keySet()) {
            JsonElement kind = byUser.get(key);
            if (!kinds.contains(kind)) kinds.add(kind);
        }
        article.add("reactions", kinds);
        JsonObject data = new JsonObject();
        data.addProperty("is_like", byUser.has(user) ? 1 : 0);
        data.add("reactions", kinds);
        return BackendServer.Reply.ok("Reaction saved", data);
    }

    private static JsonArray byAuthor(Store store, int authorId) {
        JsonArray found = new JsonArray();
        for (JsonElement item : store.list("articles")) {
            JsonObject article = item.getAsJsonObject();
            if (article.has("author") && HomeEndpoints.number(article.getAsJsonObject("author").get("id").getAsString()) == authorId) {
                found.add(article);
            }
        }
        return found;
    }

    /** Whether the doctor has a language whose flag is among the ids ("[fr,en]"); any doctor when none is asked. */
    private static boolean speaks(JsonObject doctor, String ids) {
        String wanted = ids == null ? "" : ids.replaceAll("[\\[\\] ]", "");
        if (wanted.isEmpty()) return true;
        if (!doctor.has("languages")) return false;
        java.util.List<String> asked = java.util.Arrays.asList(wanted.split(","));
        for (JsonElement language : doctor.getAsJsonArray("languages")) {
            if (asked.contains(string(language.getAsJsonObject(), "flag"))) return true;
        }
        return false;
    }

    private static JsonObject followers(Store store, JsonObject doctor) {
        JsonObject follows = store.object("doctor_follows");
        String id = doctor.get("id").getAsString();
        if (!follows.has(id)) follows.add(id, new JsonObject());
        return follows.getAsJsonObject(id);
    }

    private static boolean following(Store store, Request request, JsonObject doctor) {
        return followers(store, doctor).has(request.user.get("id").getAsString());
    }

    /** The consultation is the signed-in user's (or the family member's patient_id that was sent). */
    private static boolean mine(Request request, JsonObject consultation) {
        String patient = string(consultation, "patient_id");
        return patient != null && (patient.equals(request.user.get("id").getAsString()) || patient.equals(request.field("patient_id")));
    }

    /** The doctor search sends its page as a form field: the paging helper reads the query's. */
    private static Request pageFromField(Request request) {
        if (request.field("page") != null) request.query.put("page", request.field("page"));
        return request;
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase(java.util.Locale.ROOT);
    }

    private static String string(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : null;
    }
}
