package com.ixrevio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the IP geolocation service that app/api/ApiService's getIpLocation calls (its own
 * host, the setting ip_api_base_url): GET json answers, in IpResponse's keys, where the request
 * comes from. A machine here has no place on a map, so the country is the seed's "ip_location"
 * setting (its countryCode, and its name from the countries records); the address is the caller's.
 */
final class IpLocationEndpoint {
    private IpLocationEndpoint() {
    }

    static void register(BackendServer server) {
        server.open("GET", "json", IpLocationEndpoint::locate);
    }

    private static BackendServer.Reply locate(Request request, Store store) {
        JsonObject json = new JsonObject();
        JsonElement code = store.object("ip_location").get("countryCode");
        json.addProperty("query", request.remoteAddress());
        if (code == null || code.isJsonNull()) {
            json.addProperty("status", "fail");
            json.addProperty("message", "reserved range");
            return new BackendServer.Reply(200, json.toString());
        }
        json.addProperty("status", "success");
        json.addProperty("countryCode", code.getAsString());
        JsonObject country = store.find("countries", "code", code.getAsString());
        json.addProperty("country", country == null ? "" : country.get("name").getAsString());
        return new BackendServer.Reply(200, json.toString());
    }
}
