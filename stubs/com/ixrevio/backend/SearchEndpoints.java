package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The backend stand-in's home search, search-content: the records of one kind whose name or title
 * holds the text sent (any case), as HomeSearchItem rows with their "type". The type "all" answers
 * each kind's first page under its own key (article, group, topic, doctor, laboratories,
 * pharmacies); any other type (doctors, articles, groups, topics, laboratory, pharmacy) answers
 * the page asked for of that kind.
 */
final class SearchEndpoints {
    /** Rows on one page of a kind. */
    static final int PER_PAGE = 10;

    private SearchEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/search-content", SearchEndpoints::search);
    }

    private static BackendServer.Reply search(Request request, Store store) {
        String text = String.valueOf(request.field("text") == null ? "" : request.field("text")).toLowerCase(Locale.ROOT);
        String type = String.valueOf(request.field("type"));
        if (type.equals("all")) {
            JsonObject data = new JsonObject();
            data.add("article", kindPage(store, "articles", text, request));
            data.add("group", kindPage(store, "groups", text, request));
            data.add("topic", kindPage(store, "topics", text, request));
            data.add("doctor", kindPage(store, "doctors", text, request));
            data.add("laboratories", kindPage(store, "laboratory", text, request));
            data.add("pharmacies", kindPage(store, "pharmacy", text, request));
            return BackendServer.Reply.ok("Search", data);
        }
        return BackendServer.Reply.ok("Search", kindPage(store, type, text, request));
    }

    private static JsonObject kindPage(Store store, String kind, String text, Request request) {
        JsonArray rows = new JsonArray();
        switch (kind) {
            case "doctors":
                for (JsonObject doctor : records(store, "doctors")) {
                    JsonObject row = row(doctor, "doctor", text);
                    if (row != null) row.add("doctor_id", doctor.get("id"));
                    add(rows, row);
                }
                break;
            case "articles":
                for (JsonObject article : records(store, "articles")) add(rows, row(article, "article", text));
                break;
            case "groups":
                for (JsonObject group : records(store, "groups")) add(rows, row(group, "group", text));
                break;
            case "topics":
                for (JsonObject group : records(store, "groups")) {
                    if (!group.has("topics")) continue;
                    for (JsonElement topic : group.getAsJsonArray("topics")) {
                        JsonObject row = row(topic.getAsJsonObject(), "topic", text);
                        if (row == null) continue;
                        row.add("group_id", group.get("id"));
                        row.add("group_name", group.get("name"));
                        rows.add(row);
                    }
                }
                break;
            case "laboratory":
                for (JsonObject lab : records(store, "labs")) add(rows, place(row(lab, "laboratory", text), lab, "lab_id"));
                break;
            case "pharmacy":
                for (JsonObject pharmacy : records(store, "pharmacies")) add(rows, place(row(pharmacy, "pharmacy", text), pharmacy, "pharmacy_id"));
                break;
            default:
                break;
        }
        JsonObject page = HomeEndpoints.page(rows, request, PER_PAGE);
        page.addProperty("last_page", HomeEndpoints.lastPage(rows.size(), PER_PAGE));
        return page;
    }

    private static Iterable<JsonObject> records(Store store, String collection) {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement element : store.list(collection)) all.add(element.getAsJsonObject());
        return all;
    }

    /** The record as a row of the type when its name or title holds the text, else null. */
    private static JsonObject row(JsonObject record, String type, String text) {
        String name = record.has("name") ? record.get("name").getAsString() : "";
        String title = record.has("title") ? record.get("title").getAsString() : "";
        if (!name.toLowerCase(Locale.ROOT).contains(text) && !title.toLowerCase(Locale.ROOT).contains(text)) return null;
        JsonObject row = record.deepCopy();
        row.remove("topics");
        row.addProperty("type", type);
        return row;
    }

    /** A laboratory or pharmacy row: its address as the location, its id under the kind's id field. */
    private static JsonObject place(JsonObject row, JsonObject record, String idField) {
        if (row == null) return null;
        if (!row.has("location") && record.has("address")) row.add("location", record.get("address"));
        row.add(idField, record.get("id"));
        return row;
    }

    private static void add(JsonArray rows, JsonObject row) {
        if (row != null) rows.add(row);
    }
}
