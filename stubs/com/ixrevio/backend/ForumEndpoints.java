package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's forum reading endpoint: get_topic_posts, one page of a topic's posts from
 * the store's "posts" records (each with its "topic_id"), newest first, as PostListingResponse
 * reads them.
 */
final class ForumEndpoints {
    /** Posts on one page of a topic. */
    static final int PER_PAGE = 10;

    private ForumEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/get_topic_posts", ForumEndpoints::topicPosts);
    }

    private static BackendServer.Reply topicPosts(Request request, Store store) {
        int topicId = HomeEndpoints.number(request.field("topic_id"));
        JsonArray posts = new JsonArray();
        JsonArray all = store.list("posts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject post = all.get(i).getAsJsonObject();
            if (post.has("topic_id") && post.get("topic_id").getAsInt() == topicId) posts.add(post);
        }
        int page = Math.max(1, HomeEndpoints.number(request.query.get("page")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(posts.size(), page * PER_PAGE); i++) items.add(posts.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.add("data", items);
        data.addProperty("per_page", PER_PAGE);
        data.addProperty("total", posts.size());
        data.addProperty("total_page", Math.max(1, (posts.size() + PER_PAGE - 1) / PER_PAGE));
        return BackendServer.Reply.ok("Posts", data);
    }
}
