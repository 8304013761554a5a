package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's memory: each collection of records by name (users, doctors, specialities,
 * labs, pharmacies, articles, groups, posts, insurance_products, packages, countries, menus,
 * lab_orders, payments, institution_clients, insurance_policies, promo_codes;
 * static_pages is an object of slug to content, ip_location the country that the IP lookup
 * answers), first read from the seed file, then changed by what the app sends. Also the sessions
 * (access token to user id), the one-time codes it has sent, the files it was given and those of
 * the seed's folder "files" (such as the insurers' sample card), and whether the payments that the
 * app records count as made. The server calls it one request at a time.
 */
public final class Store {
    private final JsonObject data;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Codes that verify/otp-code accepted, until a password reset uses them. */
    private final Map<String, String> checked = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;
    /** Whether the gateways took the money of the payments that the app records: only a test says so. */
    private boolean paymentsMade;

    private Store(JsonObject data) {
        this.data = data;
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (!entry.getValue().isJsonArray()) continue;
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                if (item.isJsonObject() && item.getAsJsonObject().has("id")) {
                    lastId = Math.max(lastId, item.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
    }

    /** Reads the seed file, and keeps the files of the folder "files" beside it under their names. */
    static Store load(Path seed) throws IOException {
        Store store = new Store(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
        Path folder = seed.resolveSibling("files");
        if (Files.isDirectory(folder)) {
            try (java.util.stream.Stream<Path> found = Files.list(folder)) {
                for (Path file : found.toList()) {
                    if (Files.isRegularFile(file)) store.files.put(file.getFileName().toString(), Files.readAllBytes(file));
                }
            }
        }
        return store;
    }

    /** The records of a collection (created empty when first named). */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public synchronized JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** A new id, above every id in the store. */
    public synchronized int nextId() {
        return ++lastId;
    }

    /** The first record of the collection whose field has this value, or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonElement item : list(collection)) {
            JsonObject record = item.getAsJsonObject();
            if (record.has(field) && !record.get(field).isJsonNull() && value.equals(record.get(field).getAsString())) {
                return record;
            }
        }
        return null;
    }

    /** Starts a session for the user and returns its access token. */
    public synchronized String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    public synchronized void signOut(String token) {
        sessions.remove(token);
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : find("users", "id", sessions.get(token));
    }

    /** Makes and keeps a six-digit code for the address (an e-mail or a dial code and number). */
    public synchronized String newCode(String address, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(type + ":" + address, code);
        return code;
    }

    /** The code last sent to the address for the type, as the user would read it; null if none. */
    public synchronized String sentCode(String address, String type) {
        return codes.get(type + ":" + address);
    }

    /** Uses up the code if it is the one sent. */
    public synchronized boolean useCode(String address, String type, String code) {
        if (code == null || !code.equals(codes.get(type + ":" + address))) return false;
        codes.remove(type + ":" + address);
        checked.put(type + ":" + address, code);
        return true;
    }

    /** Uses up a code that was sent to the address for the type, whether or not it was checked first. */
    public synchronized boolean useCheckedCode(String address, String type, String code) {
        useCode(address, type, code);
        if (code == null || !code.equals(checked.get(type + ":" + address))) return false;
        checked.remove(type + ":" + address);
        return true;
    }

    /** Keeps an uploaded file and returns the name it is kept under. */
    public synchronized String keepFile(String fileName, byte[] bytes) {
        String name = nextId() + "-" + fileName;
        files.put(name, bytes);
        return name;
    }

    /** A kept file's bytes by the name keepFile gave (a seed file's by its own name), or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /**
     * A test's own call: whether the payments that the app records from now on count as made (the
     * gateway took the money). Until a test says so, each is kept as pending and not reported made.
     */
    public synchronized void setPaymentsMade(boolean made) {
        paymentsMade = made;
    }

    public synchronized boolean paymentsMade() {
        return paymentsMade;
    }
}
