package com.ixrevio.backend;

import com.google.gson.JsonObject;

/**
 * Stand-in for the outside translation service that app/translation/TranslationApi calls (its own
 * host, the setting translation_base_url): POST translate with the text (q), the target and source
 * languages and the format, answered in TranslationResponse's keys. Nothing here can translate, so
 * the stand-in answers with the text it was sent, marked with the target language ("[fr] ..."), and
 * names the source language it was given (or "auto") as the one detected, at zero confidence.
 */
final class TranslationEndpoint {
    private TranslationEndpoint() {
    }

    static void register(BackendServer server) {
        server.open("POST", "translate", TranslationEndpoint::translate);
    }

    private static BackendServer.Reply translate(Request request, Store store) {
        String text = request.field("q");
        if (text == null) return BackendServer.Reply.error(400, "Invalid request: missing q parameter");
        String target = request.field("target") == null ? "" : request.field("target");
        String source = request.field("source") == null || request.field("source").isBlank() ? "auto" : request.field("source");
        JsonObject detected = new JsonObject();
        detected.addProperty("confidence", 0.0);
        detected.addProperty("language", source);
        JsonObject json = new JsonObject();
        json.add("detectedLanguage", detected);
        json.addProperty("translatedText", "[" + target + "] " + text);
        return new BackendServer.Reply(200, json.toString());
    }
}
