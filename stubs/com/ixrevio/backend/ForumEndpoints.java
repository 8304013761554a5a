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
 * the store's "posts" records (each with its "topic_id"), newest first, each with its newest comment,
 * as PostListingResponse reads them; get_joined_topics, one page of the topics (in the store's "groups", each topic with
 * the patient ids of its "followers") that a patient follows, as FollowingGroupListResponse reads
 * them. Also the forum's and articles' other routes: groups, topics (health-topics: every topic, for
 * a new post), joining, writing, editing and deleting posts, comments and replies (with the doctors
 * they tag), reactions to posts and comments, reports, article detail and comments (the doctors a
 * post or comment can tag: BackgroundEndpoints).
 */
final class ForumEndpoints {
    /** Posts on one page of a topic. */
    static final int PER_PAGE = 10;

    private ForumEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/get_topic_posts", ForumEndpoints::topicPosts);
        server.signedIn("POST", "api/get_joined_topics", ForumEndpoints::joinedTopics);
        server.signedIn("POST", "api/get_groups", ForumEndpoints::groups);
        server.signedIn("POST", "api/get_group_topics", ForumEndpoints::groupTopics);
        server.signedIn("POST", "api/join_topic", ForumEndpoints::joinTopic);
        server.signedIn("POST", "api/create_post", ForumEndpoints::createPost);
        server.signedIn("POST", "api/edit_post", ForumEndpoints::editPost);
        server.signedIn("POST", "api/delete_post", ForumEndpoints::deletePost);
        server.signedIn("POST", "api/detail_post", ForumEndpoints::postDetail);
        server.signedIn("POST", "api/post_comments", ForumEndpoints::postComments);
        server.signedIn("POST", "api/comment_post", ForumEndpoints::commentPost);
        server.signedIn("POST", "api/get_comment_replies", ForumEndpoints::commentReplies);
        server.signedIn("POST", "api/comment_reply", ForumEndpoints::replyToComment);
        server.signedIn("POST", "api/like_post", ForumEndpoints::likePost);
        server.signedIn("POST", "api/report-content", ForumEndpoints::report);
        server.signedIn("POST", "api/posts/{post_id}/comments/{comment_id}/update", (request, store) -> updateComment(request, store, "forum_comments"));
        server.signedIn("DELETE", "api/posts/{post_id}/comments/{comment_id}", (request, store) -> deleteComment(request, store, "forum_comments"));
        server.signedIn("POST", "api/like_comment", ForumEndpoints::likeComment);
        server.signedIn("POST", "api/health-topics", ForumEndpoints::healthTopics);
        server.signedIn("POST", "api/detail_article", ForumEndpoints::articleDetail);
        server.signedIn("POST", "api/article_comments", ForumEndpoints::articleComments);
        server.signedIn("POST", "api/comment_article", ForumEndpoints::commentArticle);
        server.signedIn("POST", "api/get_comment_replies_articles", ForumEndpoints::articleCommentReplies);
        server.signedIn("POST", "api/comment_reply_articles", ForumEndpoints::replyToArticleComment);
        server.signedIn("POST", "api/articles/{article_id}/comments/{comment_id}/update", (request, store) -> updateComment(request, store, "article_comments"));
        server.signedIn("DELETE", "api/articles/{article_id}/comments/{comment_id}", (request, store) -> deleteComment(request, store, "article_comments"));
        server.signedIn("POST", "api/like_comment_articles", ForumEndpoints::likeArticleComment);
    }

    /** The article as FeedDetailResponseData reads it, with the user's reaction (article_reactions, as like_article keeps them). */
    private static BackendServer.Reply articleDetail(Request request, Store store) {
        JsonObject article = store.find("articles", "id", request.field("article_id"));
        if (article == null) return BackendServer.Reply.refused(404, "Article not found");
        JsonObject data = article.deepCopy();
        data.remove("thumb_images");
        JsonObject mine = store.object("article_reactions").getAsJsonObject(article.get("id").getAsString());
        String user = request.user.get("id").getAsString();
        boolean liked = mine != null && mine.has(user);
        data.addProperty("is_liked", liked ? 1 : 0);
        data.addProperty("reaction", liked ? mine.get(user).getAsString() : "unlike");
        data.addProperty("comments_count", comments(store, "article_comments", "article_id", article.get("id").getAsInt()).size());
        return BackendServer.Reply.ok("Article", data);
    }

    /** One page of the article's comments, newest first, each with its replies and the user's reaction (like_comment_articles). */
    private static BackendServer.Reply articleComments(Request request, Store store) {
        return newestComments(request, store, "article_comments", "article_id", "article_comment_reactions");
    }

    /** Keeps a comment on article_id; answers it as CommentArticleData reads it (ids as text). */
    private static BackendServer.Reply commentArticle(Request request, Store store) {
        if (store.find("articles", "id", request.field("article_id")) == null) return BackendServer.Reply.refused(404, "Article not found");
        JsonObject comment = comment(request, store, "article_id", "article_comments");
        JsonObject data = comment.deepCopy();
        data.remove("article_id");
        data.addProperty("article_id", comment.get("article_id").getAsString());
        data.addProperty("id", comment.get("id").getAsString());
        data.addProperty("user_id", comment.get("user_id").getAsString());
        data.getAsJsonObject("author").addProperty("id", comment.getAsJsonObject("author").get("id").getAsString());
        return BackendServer.Reply.ok("Comment added", data);
    }

    private static BackendServer.Reply articleCommentReplies(Request request, Store store) {
        JsonArray replies = comments(store, "article_comments", "comment_id", HomeEndpoints.number(request.field("comment_id")));
        JsonObject data = HomeEndpoints.page(replies, request, PER_PAGE);
        data.addProperty("last_page", HomeEndpoints.lastPage(replies.size(), PER_PAGE));
        return BackendServer.Reply.ok("Replies", data);
    }

    private static BackendServer.Reply replyToArticleComment(Request request, Store store) {
        if (store.find("article_comments", "id", request.field("comment_id")) == null) return BackendServer.Reply.refused(404, "Comment not found");
        return BackendServer.Reply.ok("Reply added", comment(request, store, "comment_id", "article_comments"));
    }

    /** The user's reaction to an article's comment_id (kept in the store's "article_comment_reactions"). */
    private static BackendServer.Reply likeArticleComment(Request request, Store store) {
        JsonObject comment = store.find("article_comments", "id", request.field("comment_id"));
        if (comment == null) return BackendServer.Reply.refused(404, "Comment not found");
        return react(request, comment, reactions(store, "article_comment_reactions", comment));
    }

    /** The post as PostDetailResponse reads it: its topic and group, counts and the user's reaction. */
    private static BackendServer.Reply postDetail(Request request, Store store) {
        JsonObject post = store.find("posts", "id", request.field("post_id"));
        // The post screen takes any HTTP success as the post: a missing (deleted) post is an HTTP error.
        if (post == null) return BackendServer.Reply.error(404, "Post not found");
        JsonObject data = post.deepCopy();
        data.remove("banner_images");
        int topicId = post.get("topic_id").getAsInt();
        data.addProperty("subforum_id", topicId);
        JsonObject topic = new JsonObject();
        topic.addProperty("id", topicId);
        topic.add("name", post.get("topic_name"));
        topic.addProperty("group_name", post.has("group_name") ? post.get("group_name").getAsString() : "");
        JsonObject record = topic(store, topicId);
        boolean joined = record != null && followers(record).contains(new JsonPrimitive(String.valueOf(request.field("patient_id"))));
        topic.addProperty("is_join", joined ? 1 : 0);
        data.add("topic", topic);
        data.addProperty("is_join", joined ? 1 : 0);
        data.addProperty("comments_count", comments(store, "post_id", post.get("id").getAsInt()).size());
        String reaction = reactions(store, post).has(request.user.get("id").getAsString()) ? reactions(store, post).get(request.user.get("id").getAsString()).getAsString() : null;
        data.addProperty("is_liked", reaction == null ? 0 : 1);
        data.addProperty("reaction", reaction == null ? "unlike" : reaction);
        return BackendServer.Reply.ok("Post", data);
    }

    /** One page of the post's comments, newest first, each with its replies and the user's reaction (like_comment). */
    private static BackendServer.Reply postComments(Request request, Store store) {
        return newestComments(request, store, "forum_comments", "post_id", "comment_reactions");
    }

    /** One page of the collection's comments on the request's "on" field, newest first, each with its replies and the user's reaction kept in "kept". */
    private static BackendServer.Reply newestComments(Request request, Store store, String collection, String on, String kept) {
        JsonArray found = comments(store, collection, on, HomeEndpoints.number(request.field(on)));
        JsonArray newest = new JsonArray();
        String user = request.user.get("id").getAsString();
        for (int i = found.size() - 1; i >= 0; i--) {
            JsonObject comment = found.get(i).getAsJsonObject().deepCopy();
            JsonObject byUser = store.object(kept).getAsJsonObject(comment.get("id").getAsString());
            comment.addProperty("is_liked", byUser != null && byUser.has(user) ? 1 : 0);
            comment.addProperty("reaction", byUser != null && byUser.has(user) ? byUser.get(user).getAsString() : "unlike");
            JsonArray replies = comments(store, collection, "comment_id", comment.get("id").getAsInt());
            comment.add("replies", replies);
            comment.addProperty("replies_count", replies.size());
            newest.add(comment);
        }
        return BackendServer.Reply.ok("Comments", HomeEndpoints.page(newest, request, PER_PAGE));
    }

    /** One page of the replies to comment_id, oldest first. */
    private static BackendServer.Reply commentReplies(Request request, Store store) {
        JsonArray replies = comments(store, "comment_id", HomeEndpoints.number(request.field("comment_id")));
        JsonObject data = HomeEndpoints.page(replies, request, PER_PAGE);
        data.addProperty("last_page", HomeEndpoints.lastPage(replies.size(), PER_PAGE));
        return BackendServer.Reply.ok("Replies", data);
    }

    private static BackendServer.Reply commentPost(Request request, Store store) {
        if (store.find("posts", "id", request.field("post_id")) == null) return BackendServer.Reply.refused(404, "Post not found");
        return BackendServer.Reply.ok("Comment added", popup(comment(request, store, "post_id", "forum_comments"), store));
    }

    private static BackendServer.Reply replyToComment(Request request, Store store) {
        if (store.find("forum_comments", "id", request.field("comment_id")) == null) return BackendServer.Reply.refused(404, "Comment not found");
        return BackendServer.Reply.ok("Reply added", popup(comment(request, store, "comment_id", "forum_comments"), store));
    }

    /**
     * The answer to a new comment or reply: the comment, with the fields of the store's "comment_popup"
     * (show_popup, the lab_btn, consult_btn or contact_btn of its button, its message) when a test put them there.
     */
    private static JsonObject popup(JsonObject comment, Store store) {
        JsonObject answer = comment.deepCopy();
        for (java.util.Map.Entry<String, JsonElement> field : store.object("comment_popup").entrySet()) answer.add(field.getKey(), field.getValue());
        return answer;
    }

    /** Changes the text and tagged doctors of the user's own comment or reply comment_id in the collection; answers it as EditCommentResponse reads it. */
    private static BackendServer.Reply updateComment(Request request, Store store, String collection) {
        JsonObject comment = store.find(collection, "id", request.path.get("comment_id"));
        if (comment == null) return BackendServer.Reply.refused(404, "Comment not found");
        if (!byUser(request, comment)) return BackendServer.Reply.refused(403, "Only the author may edit the comment");
        comment.addProperty("comment", String.valueOf(request.field("comment")));
        comment.add("tags", tags(request, store));
        comment.addProperty("edited_at", now());
        JsonObject data = new JsonObject();
        data.add("comment", comment.get("comment"));
        data.add("edited_at", comment.get("edited_at"));
        return BackendServer.Reply.ok("Comment updated", data);
    }

    /** Removes the user's own comment or reply comment_id from the collection, a comment with its replies. */
    private static BackendServer.Reply deleteComment(Request request, Store store, String collection) {
        JsonObject comment = store.find(collection, "id", request.path.get("comment_id"));
        if (comment == null) return BackendServer.Reply.refused(404, "Comment not found");
        if (!byUser(request, comment)) return BackendServer.Reply.refused(403, "Only the author may delete the comment");
        for (JsonElement reply : comments(store, collection, "comment_id", comment.get("id").getAsInt())) store.list(collection).remove(reply);
        store.list(collection).remove(comment);
        return BackendServer.Reply.ok("Comment deleted", null);
    }

    /** Whether the signed-in user wrote the comment. */
    private static boolean byUser(Request request, JsonObject comment) {
        return comment.getAsJsonObject("author").get("id").getAsString().equals(request.user.get("id").getAsString());
    }

    /** Keeps a comment (on post_id or article_id) or a reply (to comment_id) by the signed-in user in the collection. */
    private static JsonObject comment(Request request, Store store, String on, String collection) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.nextId());
        comment.addProperty(on, HomeEndpoints.number(request.field(on)));
        comment.addProperty("comment", String.valueOf(request.field("comment")));
        JsonObject author = new JsonObject();
        author.addProperty("id", HomeEndpoints.number(request.user.get("id").getAsString()));
        author.add("name", request.user.get("name"));
        author.addProperty("is_patient", 1);
        comment.add("author", author);
        comment.addProperty("user_id", HomeEndpoints.number(request.user.get("id").getAsString()));
        comment.addProperty("likes_count", 0);
        comment.addProperty("is_liked", 0);
        comment.addProperty("created_at", now());
        comment.add("tags", tags(request, store));
        store.list(collection).add(comment);
        return comment;
    }

    /** The doctors tagged in the text, as the app sends them (data[i][doctor_id], start_index, end_index). */
    private static JsonArray tags(Request request, Store store) {
        JsonArray tags = new JsonArray();
        for (int i = 0; request.field("data[" + i + "][doctor_id]") != null; i++) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", store.nextId());
            tag.addProperty("doctor_id", HomeEndpoints.number(request.field("data[" + i + "][doctor_id]")));
            tag.addProperty("start_index", HomeEndpoints.number(request.field("data[" + i + "][start_index]")));
            tag.addProperty("end_index", HomeEndpoints.number(request.field("data[" + i + "][end_index]")));
            tag.addProperty("type", "doctor");
            tags.add(tag);
        }
        return tags;
    }

    private static JsonArray comments(Store store, String field, int id) {
        return comments(store, "forum_comments", field, id);
    }

    private static JsonArray comments(Store store, String collection, String field, int id) {
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list(collection)) {
            JsonObject comment = element.getAsJsonObject();
            if (comment.has(field) && comment.get(field).getAsInt() == id) found.add(comment);
        }
        return found;
    }

    /** The user's reaction to post_id (kept in the store's "post_reactions"). */
    private static BackendServer.Reply likePost(Request request, Store store) {
        JsonObject post = store.find("posts", "id", request.field("post_id"));
        if (post == null) return BackendServer.Reply.refused(404, "Post not found");
        return react(request, post, reactions(store, post));
    }

    /** The user's reaction to comment_id, a post's comment or reply (kept in the store's "comment_reactions"). */
    private static BackendServer.Reply likeComment(Request request, Store store) {
        JsonObject comment = store.find("forum_comments", "id", request.field("comment_id"));
        if (comment == null) return BackendServer.Reply.refused(404, "Comment not found");
        return react(request, comment, reactions(store, "comment_reactions", comment));
    }

    /** Sets (any type but "unlike") or clears the user's reaction in byUser, keeping the record's likes_count in step. */
    private static BackendServer.Reply react(Request request, JsonObject record, JsonObject byUser) {
        String user = request.user.get("id").getAsString();
        String type = request.field("type");
        if (type == null || type.isBlank() || type.equals("unlike")) byUser.remove(user); else byUser.addProperty(user, type);
        record.addProperty("likes_count", byUser.size());
        JsonArray kinds = new JsonArray();
        for (String key : byUser.keySet()) {
            if (!kinds.contains(byUser.get(key))) kinds.add(byUser.get(key));
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_like", byUser.has(user) ? 1 : 0);
        data.add("reactions", kinds);
        return BackendServer.Reply.ok("Reaction saved", data);
    }

    /** The reactions to a post by user id, kept in the store's "post_reactions". */
    private static JsonObject reactions(Store store, JsonObject post) {
        return reactions(store, "post_reactions", post);
    }

    /** The reactions to the record by user id, kept in the store's object of that name. */
    private static JsonObject reactions(Store store, String kept, JsonObject record) {
        JsonObject all = store.object(kept);
        String id = record.get("id").getAsString();
        if (!all.has(id)) all.add(id, new JsonObject());
        return all.getAsJsonObject(id);
    }

    /** Keeps the report of content_id (content_type as the app sends it) in the store's "reports". */
    private static BackendServer.Reply report(Request request, Store store) {
        JsonObject report = new JsonObject();
        report.addProperty("content_id", String.valueOf(request.field("content_id")));
        report.addProperty("content_type", HomeEndpoints.number(request.field("content_type")));
        report.addProperty("description", String.valueOf(request.field("description")));
        report.addProperty("reported_by", String.valueOf(request.field("reported_by")));
        report.addProperty("block_user", HomeEndpoints.number(request.field("block_user")));
        store.list("reports").add(report);
        return BackendServer.Reply.ok("Reported", null);
    }

    /** One page of the groups whose name holds "search", as GetAllGroupsData reads them. */
    private static BackendServer.Reply groups(Request request, Store store) {
        String search = request.field("search") == null ? "" : request.field("search").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("groups")) {
            JsonObject group = element.getAsJsonObject();
            String name = group.get("name").getAsString();
            if (!search.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(search)) continue;
            int members = 0;
            int posts = 0;
            for (JsonElement topic : topics(group)) {
                members += followers(topic.getAsJsonObject()).size();
                posts += postCount(store, topic.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject row = new JsonObject();
            row.add("id", group.get("id"));
            row.addProperty("name", name);
            row.addProperty("banner_image", group.has("banner_image") ? group.get("banner_image").getAsString() : "");
            row.addProperty("members_count", members);
            row.addProperty("posts_count", String.valueOf(posts));
            found.add(row);
        }
        JsonObject data = HomeEndpoints.page(found, request, PER_PAGE);
        data.addProperty("last_page", HomeEndpoints.lastPage(found.size(), PER_PAGE));
        return BackendServer.Reply.ok("Groups", data);
    }

    /** One page of the topics of group forum_id, each with whether patient_id follows it (is_join). */
    private static BackendServer.Reply groupTopics(Request request, Store store) {
        JsonObject group = store.find("groups", "id", request.field("forum_id"));
        if (group == null) return BackendServer.Reply.refused(404, "Group not found");
        JsonPrimitive patient = new JsonPrimitive(String.valueOf(request.field("patient_id")));
        JsonArray found = new JsonArray();
        for (JsonElement element : topics(group)) {
            JsonObject row = topicRow(store, group, element.getAsJsonObject(), patient);
            // The group's own list names no group and gives the post count as text.
            row.remove("group_name");
            row.addProperty("posts_count", row.get("posts_count").getAsString());
            found.add(row);
        }
        JsonObject data = HomeEndpoints.page(found, request, PER_PAGE);
        data.addProperty("last_page", HomeEndpoints.lastPage(found.size(), PER_PAGE));
        return BackendServer.Reply.ok("Topics", data);
    }

    /** The topics of all groups whose name holds "search" (ignoring case), as TopicResponse reads them: a new post's topic. */
    private static BackendServer.Reply healthTopics(Request request, Store store) {
        String search = request.field("search") == null ? "" : request.field("search").trim().toLowerCase(Locale.ROOT);
        JsonPrimitive user = new JsonPrimitive(request.user.get("id").getAsString());
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("groups")) {
            JsonObject group = element.getAsJsonObject();
            for (JsonElement topicElement : topics(group)) {
                JsonObject topic = topicElement.getAsJsonObject();
                if (!topic.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) continue;
                found.add(topicRow(store, group, topic, user));
            }
        }
        JsonObject data = HomeEndpoints.page(found, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(found.size(), PER_PAGE));
        return BackendServer.Reply.ok("Topics", data);
    }

    /** A topic with its group's id and name, its member count (its followers), post count and is_join for user. */
    private static JsonObject topicRow(Store store, JsonObject group, JsonObject topic, JsonPrimitive user) {
        JsonObject row = new JsonObject();
        row.add("id", topic.get("id"));
        row.add("forum_id", group.get("id"));
        row.add("name", topic.get("name"));
        row.addProperty("description", topic.has("description") ? topic.get("description").getAsString() : "");
        row.addProperty("banner_image", topic.has("banner_image") ? topic.get("banner_image").getAsString() : "");
        row.addProperty("members_count", followers(topic).size());
        row.addProperty("posts_count", postCount(store, topic.get("id").getAsInt()));
        row.addProperty("is_join", followers(topic).contains(user) ? 1 : 0);
        row.add("group_name", group.get("name"));
        return row;
    }

    /** Follows topic_id for patient_id, or stops following it when it already does. */
    private static BackendServer.Reply joinTopic(Request request, Store store) {
        JsonObject topic = topic(store, HomeEndpoints.number(request.field("topic_id")));
        if (topic == null) return BackendServer.Reply.refused(404, "Topic not found");
        JsonArray followers = followers(topic);
        JsonPrimitive patient = new JsonPrimitive(String.valueOf(request.field("patient_id")));
        boolean joined = !followers.contains(patient);
        if (joined) followers.add(patient); else followers.remove(patient);
        JsonObject data = new JsonObject();
        data.addProperty("is_join", joined ? 1 : 0);
        data.addProperty("members_count", followers.size());
        return BackendServer.Reply.ok(joined ? "Topic joined" : "Topic left", data);
    }

    /** A new post by patient_id in topic_id, kept in the store's "posts" as get_topic_posts lists them. */
    private static BackendServer.Reply createPost(Request request, Store store) {
        int topicId = HomeEndpoints.number(request.field("topic_id"));
        JsonObject topic = topic(store, topicId);
        if (topic == null) return BackendServer.Reply.refused(404, "Topic not found");
        JsonObject post = new JsonObject();
        post.addProperty("id", store.nextId());
        post.addProperty("topic_id", topicId);
        post.addProperty("type", "post");
        post.addProperty("title", String.valueOf(request.field("title")));
        post.addProperty("description", String.valueOf(request.field("description")));
        post.addProperty("is_sensitive", "true".equals(request.field("is_sensitive")) || "1".equals(request.field("is_sensitive")) ? 1 : 0);
        post.add("topic_name", topic.get("name"));
        JsonObject author = new JsonObject();
        author.add("id", request.user.get("id"));
        author.add("name", request.user.get("name"));
        author.addProperty("is_patient", 1);
        post.add("author", author);
        post.addProperty("likes_count", 0);
        post.addProperty("comments_count", 0);
        post.addProperty("is_liked", 0);
        post.addProperty("banner_images", request.files.isEmpty() ? "" : store.keepFile(request.files.values().iterator().next().getKey(), request.files.values().iterator().next().getValue()));
        post.addProperty("created_at", now());
        store.list("posts").add(post);
        return BackendServer.Reply.ok("Post created", written(request, post, post.get("created_at")));
    }

    /** A written or edited post as the app reads the answer: its id, topic, texts, author and times. */
    private static JsonObject written(Request request, JsonObject post, JsonElement updatedAt) {
        JsonObject data = new JsonObject();
        data.add("id", post.get("id"));
        data.add("subforum_id", post.get("topic_id"));
        data.add("title", post.get("title"));
        data.add("description", post.get("description"));
        data.addProperty("user_id", HomeEndpoints.number(request.user.get("id").getAsString()));
        data.add("created_at", post.get("created_at"));
        data.add("updated_at", updatedAt);
        return data;
    }

    /** Changes the title, text, sensitivity and (when a file is sent) the image of the user's own post_id. */
    private static BackendServer.Reply editPost(Request request, Store store) {
        JsonObject post = store.find("posts", "id", request.field("post_id"));
        if (post == null) return BackendServer.Reply.refused(404, "Post not found");
        if (!post.getAsJsonObject("author").get("id").getAsString().equals(request.user.get("id").getAsString())) {
            return BackendServer.Reply.refused(403, "Only the author may edit the post");
        }
        if (request.field("title") != null) post.addProperty("title", request.field("title"));
        if (request.field("description") != null) post.addProperty("description", request.field("description"));
        if (request.field("is_sensitive") != null) {
            post.addProperty("is_sensitive", "true".equals(request.field("is_sensitive")) || "1".equals(request.field("is_sensitive")) ? 1 : 0);
        }
        if (!request.files.isEmpty()) {
            java.util.Map.Entry<String, byte[]> file = request.files.values().iterator().next();
            post.addProperty("banner_images", store.keepFile(file.getKey(), file.getValue()));
        }
        post.addProperty("updated_at", now());
        return BackendServer.Reply.ok("Post updated", written(request, post, post.get("updated_at")));
    }

    /** Removes the user's own post_id with its comments and replies. */
    private static BackendServer.Reply deletePost(Request request, Store store) {
        JsonObject post = store.find("posts", "id", request.field("post_id"));
        if (post == null) return BackendServer.Reply.refused(404, "Post not found");
        if (!post.getAsJsonObject("author").get("id").getAsString().equals(request.user.get("id").getAsString())) {
            return BackendServer.Reply.refused(403, "Only the author may delete the post");
        }
        store.list("posts").remove(post);
        JsonArray comments = comments(store, "post_id", post.get("id").getAsInt());
        for (JsonElement comment : comments) {
            for (JsonElement reply : comments(store, "comment_id", comment.getAsJsonObject().get("id").getAsInt())) store.list("forum_comments").remove(reply);
            store.list("forum_comments").remove(comment);
        }
        return BackendServer.Reply.ok("Post deleted", null);
    }

    /**
     * The posts of the topics that patientId follows, newest first, as the home timeline's "post"
     * cards read them (TimelineResponseDataModel: the image under profile_images, the topic and group).
     */
    static JsonArray followedPosts(Store store, String patientId) {
        JsonArray cards = new JsonArray();
        JsonArray all = store.list("posts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject post = all.get(i).getAsJsonObject();
            int topicId = post.get("topic_id").getAsInt();
            for (JsonElement group : store.list("groups")) {
                for (JsonElement topic : topics(group.getAsJsonObject())) {
                    JsonObject record = topic.getAsJsonObject();
                    if (record.get("id").getAsInt() != topicId || !followers(record).contains(new JsonPrimitive(patientId))) continue;
                    JsonObject card = post.deepCopy();
                    card.addProperty("type", "post");
                    card.add("profile_images", card.remove("banner_images"));
                    card.addProperty("subforum_id", topicId);
                    card.add("forum_id", group.getAsJsonObject().get("id"));
                    card.addProperty("is_join", 1);
                    card.addProperty("members_count", followers(record).size());
                    card.addProperty("posts_count", postCount(store, topicId));
                    card.addProperty("comments_count", comments(store, "post_id", post.get("id").getAsInt()).size());
                    cards.add(card);
                }
            }
        }
        return cards;
    }

    /**
     * One home timeline "topic" card per topic of the store's groups, as TopicModel reads it: its
     * name, banner, group, member count (its followers), post count and is_followed for patientId.
     */
    static JsonArray topicCards(Store store, String patientId) {
        JsonArray cards = new JsonArray();
        for (JsonElement group : store.list("groups")) {
            for (JsonElement topic : topics(group.getAsJsonObject())) {
                JsonObject card = topicRow(store, group.getAsJsonObject(), topic.getAsJsonObject(), new JsonPrimitive(patientId));
                card.addProperty("type", "topic");
                card.add("is_followed", card.get("is_join"));
                cards.add(card);
            }
        }
        return cards;
    }

    /** The time now as the app's entities read it (BackendServer.STAMP). */
    private static String now() {
        return BackendServer.STAMP.format(java.time.Instant.now());
    }

    private static JsonArray topics(JsonObject group) {
        return group.has("topics") ? group.getAsJsonArray("topics") : new JsonArray();
    }

    /** The patient ids that follow the topic (created empty when first asked). */
    private static JsonArray followers(JsonObject topic) {
        if (!topic.has("followers")) topic.add("followers", new JsonArray());
        return topic.getAsJsonArray("followers");
    }

    static JsonObject topic(Store store, int topicId) {
        for (JsonElement group : store.list("groups")) {
            for (JsonElement topic : topics(group.getAsJsonObject())) {
                if (topic.getAsJsonObject().get("id").getAsInt() == topicId) return topic.getAsJsonObject();
            }
        }
        return null;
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
            if (post.has("topic_id") && post.get("topic_id").getAsInt() == topicId) posts.add(withLatestComment(post, store));
        }
        JsonObject data = HomeEndpoints.page(posts, request, PER_PAGE);
        data.addProperty("total_page", HomeEndpoints.lastPage(posts.size(), PER_PAGE));
        return BackendServer.Reply.ok("Posts", data);
    }

    /** The post as get_topic_posts lists it: with its newest comment (forum_comments on its id) as latest_comment. */
    private static JsonObject withLatestComment(JsonObject post, Store store) {
        JsonArray comments = comments(store, "post_id", post.get("id").getAsInt());
        if (comments.isEmpty()) return post;
        JsonObject listed = post.deepCopy();
        listed.add("latest_comment", comments.get(comments.size() - 1));
        return listed;
    }
}
