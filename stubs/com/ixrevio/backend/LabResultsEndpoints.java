/*
 * Answers two open routes under one base path. The listing looks up a lab_results record by
 * unique_id and returns its results only when the sent api_key matches; otherwise it still replies
 * 200, with the code RESULTS_NOT_FOUND. The file route finds the same record from the path and
 * serves the result whose original_name matches. Both routes build their PDF through pdf, which
 * writes each object in ISO-8859-1 and records its byte offset for the cross-reference table. The
 * listed size is therefore computed from the same bytes the file route serves.
 */
package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the laboratories' results service that app/api/lab/LabResultsApi calls (its own host,
 * the setting lab_results_base_url): load/files answers, in GetLabResults' keys, the results of the
 * order that the seed's "lab_results" record holds under that api_key and unique_id, with how far the
 * lab has got; each result's filename is a link to its file on this server, a one-page PDF of the
 * result's report lines.
 */
final class LabResultsEndpoints {
    private static final String BASE = "api/v1/e-health/healthapp-results/";

    private LabResultsEndpoints() {
    }

    static void register(BackendServer server) {
        server.open("GET", BASE + "load/files", LabResultsEndpoints::loadFiles);
        server.open("GET", BASE + "files/{unique_id}/{name}", LabResultsEndpoints::file);
    }

    private static BackendServer.Reply loadFiles(Request request, Store store) {
        JsonObject order = store.find("lab_results", "unique_id", request.field("unique_id"));
        JsonObject json = new JsonObject();
        if (order == null || !order.get("api_key").getAsString().equals(request.field("api_key"))) {
            json.addProperty("code", "RESULTS_NOT_FOUND");
            json.addProperty("message", "No results were found for this order.");
            return new BackendServer.Reply(200, json.toString());
        }
        String uniqueId = order.get("unique_id").getAsString();
        JsonArray results = new JsonArray();
        for (JsonElement item : order.getAsJsonArray("results")) {
            JsonObject result = item.getAsJsonObject();
            String name = result.get("original_name").getAsString();
            JsonObject entry = new JsonObject();
            entry.addProperty("filename", "http://" + request.header("Host") + "/" + BASE + "files/" + uniqueId + "/" + name);
            entry.addProperty("name", result.get("name").getAsString());
            entry.addProperty("original_name", name);
            entry.add("notes", result.get("notes"));
            entry.addProperty("size", String.format(Locale.US, "%.1f KB", pdf(result).length / 1024.0));
            entry.addProperty("type", "application/pdf");
            results.add(entry);
        }
        json.addProperty("code", "RESULTS_RETRIEVED");
        json.addProperty("message", "Results retrieved");
        json.add("lab_results", results);
        json.addProperty("percentage_completed", order.get("percentage_completed").getAsString());
        return new BackendServer.Reply(200, json.toString());
    }

    private static BackendServer.Reply file(Request request, Store store) {
        JsonObject order = store.find("lab_results", "unique_id", request.path.get("unique_id"));
        if (order != null) {
            for (JsonElement item : order.getAsJsonArray("results")) {
                JsonObject result = item.getAsJsonObject();
                if (result.get("original_name").getAsString().equals(request.path.get("name"))) {
                    return BackendServer.Reply.file("application/pdf", pdf(result));
                }
            }
        }
        return BackendServer.Reply.error(404, "Not found");
    }

    /** A one-page PDF that prints the result's name and its report lines. */
    private static byte[] pdf(JsonObject result) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        List<String> lines = new ArrayList<>();
        lines.add(result.get("name").getAsString());
        for (JsonElement line : result.getAsJsonArray("lines")) lines.add(line.getAsString());
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) write(out, String.format(Locale.US, "%010d 00000 n \n", offset));
        write(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
