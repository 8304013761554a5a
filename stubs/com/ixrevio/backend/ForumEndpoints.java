package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The backend stand-in's forum reading endpoints: get_topic_posts, one page of a topic's posts from
 * the store's "posts" records (each with its "topic_id"), newest first, as PostListingResponse
 * reads them; get_joined_topics, one page of the topics (in the store's "groups", each topic with
 * the patient ids of its "followers") that a patient follows, as FollowingGroupListResponse reads
 * them.
 */
final class ForumEndpoints {
    /** Posts on one page of a topic. */
    static final int PER_PAGE = 10;

    private ForumEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/get_topic_posts", ForumEndpoints::topicPosts);
        server.signedIn("POST", "api/get_joined_topics", ForumEndpoints::joinedTopics);
    }

    /**
     * The topics whose followers hold "patient_id" and whose name holds "search" (ignoring case);
     * the ids listed in "priority_group" (comma-separated) come first, in that order.
     */
    private static BackendServer.Reply joinedTopics(Request request, Store store) {
        String patientId = String.valueOf(request.field("patient_id"));
        String search = request.field("search") == null ? "" : request.field("search").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement groupElement : store.list("groups")) {
            JsonObject group = groupElement.getAsJsonObject();
            if (!group.has("topics")) continue;
            for (JsonElement topicElement : group.getAsJsonArray("topics")) {
                JsonObject topic = topicElement.getAsJsonObject();
                if (!topic.has("followers") || !topic.getAsJsonArray("followers").contains(new JsonPrimitive(patientId))) continue;
                String name = topic.has("name") ? topic.get("name").getAsString() : "";
                if (!search.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(search)) continue;
                JsonObject row = new JsonObject();
                row.add("id", topic.get("id"));
                row.addProperty("name", name);
                row.add("forum_id", group.get("id"));
                row.add("forum_name", group.get("name"));
                row.addProperty("description", topic.has("description") ? topic.get("description").getAsString() : "");
                row.addProperty("banner_image", topic.has("banner_image") ? topic.get("banner_image").getAsString() : "");
                row.addProperty("members_count", topic.getAsJsonArray("followers").size());
                row.addProperty("posts_count", String.valueOf(postCount(store, topic.get("id").getAsInt())));
                row.addProperty("badge_count", "0");
                topics.add(row);
            }
        }
        List<String> priority = request.field("priority_group") == null ? List.of() : Arrays.asList(request.field("priority_group").split(","));
        topics.sort(Comparator.comparingInt(topic -> {
            int at = priority.indexOf(topic.get("id").getAsString());
            return at < 0 ? priority.size() : at;
        }));
        JsonArray found = new JsonArray();
        topics.forEach(found::add);
        JsonObject data = HomeEndpoints.page(found, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(found.size(), PER_PAGE));
        return BackendServer.Reply.ok("Topics", data);
    }

    private static int postCount(Store store, int topicId) {
        int count = 0;
        for (JsonElement post : store.list("posts")) {
            JsonObject record = post.getAsJsonObject();
            if (record.has("topic_id") && record.get("topic_id").getAsInt() == topicId) count++;
        }
        return count;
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
