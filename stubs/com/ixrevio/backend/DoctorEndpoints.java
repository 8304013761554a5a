package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's doctor detail endpoints: doctor_about, the doctor's articles
 * (get_articles) and a reaction to an article (like_article), answered from the store's doctors and
 * articles. Reactions are kept per user in the store's "article_reactions" object.
 */
final class DoctorEndpoints {
    private DoctorEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/doctor_about", DoctorEndpoints::doctorAbout);
        server.signedIn("POST", "api/get_articles", DoctorEndpoints::articles);
        server.signedIn("POST", "api/like_article", DoctorEndpoints::likeArticle);
    }

    /** The doctor as DoctorAboutData reads it: the record plus its follow state and article count. */
    private static BackendServer.Reply doctorAbout(Request request, Store store) {
        JsonObject doctor = store.find("doctors", "id", request.field("id"));
        if (doctor == null) return BackendServer.Reply.error(404, "Doctor not found");
        JsonObject data = doctor.deepCopy();
        data.addProperty("is_specialist", String.valueOf(HomeEndpoints.number(string(doctor, "is_specialist"))));
        data.addProperty("is_user_following_doctor", String.valueOf(HomeEndpoints.number(string(doctor, "is_followed"))));
        data.addProperty("articles_count", byAuthor(store, doctor.get("id").getAsInt()).size());
        return BackendServer.Reply.ok("Doctor", data);
    }

    /** One page (query page, page_size; 10 by default) of the articles written by doc_id. */
    private static BackendServer.Reply articles(Request request, Store store) {
        JsonArray all = byAuthor(store, HomeEndpoints.number(request.field("doc_id")));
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
        if (article == null) return BackendServer.Reply.error(404, "Article not found");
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

    private static String string(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : null;
    }
}
