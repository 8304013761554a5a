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
        JsonObject data = HomeEndpoints.page(posts, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(posts.size(), PER_PAGE));
        return BackendServer.Reply.ok("Posts", data);
    }
}
