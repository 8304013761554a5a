package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's start-path content endpoints: countries, static_page and get-homescreen,
 * answered from the store's records.
 */
final class HomeEndpoints {
    /** Cards on one page of the home screen's timeline. */
    static final int PER_PAGE = 10;

    private HomeEndpoints() {
    }

    static void register(BackendServer server) {
        server.open("GET", "api/countries", (request, store) -> BackendServer.Reply.ok("Countries", store.list("countries")));
        server.open("POST", "api/static_page", HomeEndpoints::staticPage);
        server.signedIn("POST", "api/get-homescreen", HomeEndpoints::homeScreen);
    }

    private static BackendServer.Reply staticPage(Request request, Store store) {
        JsonElement content = store.object("static_pages").get(String.valueOf(request.field("slug")));
        if (content == null) return BackendServer.Reply.refused(404, "Page not found");
        JsonObject data = new JsonObject();
        data.add("content", content);
        return BackendServer.Reply.ok("Page", data);
    }

    /**
     * The home timeline, one paged list of typed cards as TimelineResponseDataModel reads them: a
     * "doctor" card holding the doctors (is_followed for the user, as "doctor_follows" keeps it), a
     * "product" card holding the insurance products, an "announcements" card holding the store's
     * announcements (when there are any), a "quick-actions" card holding the patient's quick actions
     * and their count, then one card per article, post of a topic the user follows, forum topic,
     * forum group and package; quick_actions_count is that count. With a doc_id above 0 only that
     * doctor's articles.
     */
    private static BackendServer.Reply homeScreen(Request request, Store store) {
        int docId = number(request.field("doc_id"));
        JsonArray cards = new JsonArray();
        JsonArray quickActions = QuickActionEndpoints.mine(store, QuickActionEndpoints.patientId(request));
        if (docId <= 0) {
            cards.add(holder("doctor", "data", doctors(store, request.user.get("id").getAsString())));
            cards.add(holder("product", "products", store.list("insurance_products")));
            if (!store.list("announcements").isEmpty()) cards.add(holder("announcements", "announcements", store.list("announcements")));
            JsonObject quickActionsCard = holder("quick-actions", "actions", quickActions);
            quickActionsCard.addProperty("count", quickActions.size());
            cards.add(quickActionsCard);
        }
        for (JsonElement article : store.list("articles")) {
            JsonObject card = article.getAsJsonObject().deepCopy();
            if (docId > 0 && (!card.has("author") || number(card.getAsJsonObject("author").get("id").getAsString()) != docId)) continue;
            card.addProperty("type", "article");
            cards.add(card);
        }
        if (docId <= 0) {
            cards.addAll(ForumEndpoints.followedPosts(store, request.user.get("id").getAsString()));
            cards.addAll(ForumEndpoints.topicCards(store, request.user.get("id").getAsString()));
            typed(cards, store.list("groups"), "group");
            typed(cards, store.list("packages"), "package");
        }
        JsonObject data = page(cards, request, PER_PAGE);
        data.addProperty("last_page", lastPage(cards.size(), PER_PAGE));
        data.add("menus", store.list("menus"));
        data.addProperty("quick_actions_count", quickActions.size());
        return BackendServer.Reply.ok("Home", data);
    }

    private static JsonArray doctors(Store store, String user) {
        JsonArray doctors = new JsonArray();
        for (JsonElement item : store.list("doctors")) {
            JsonObject doctor = item.getAsJsonObject().deepCopy();
            JsonElement followers = store.object("doctor_follows").get(doctor.get("id").getAsString());
            doctor.addProperty("is_followed", followers != null && followers.getAsJsonObject().has(user) ? 1 : 0);
            doctors.add(doctor);
        }
        return doctors;
    }

    private static JsonObject holder(String type, String key, JsonArray items) {
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.add(key, items);
        return card;
    }

    private static void typed(JsonArray cards, JsonArray records, String type) {
        for (JsonElement record : records) {
            JsonObject card = record.getAsJsonObject().deepCopy();
            card.addProperty("type", type);
            cards.add(card);
        }
    }

    /** The records on the page that the query's page asks for (the first by default), with its paging fields. */
    static JsonObject page(JsonArray all, Request request, int size) {
        int page = Math.max(1, number(request.query.get("page")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.add("data", items);
        data.addProperty("per_page", size);
        data.addProperty("total", all.size());
        return data;
    }

    static int lastPage(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
