package com.ixrevio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend API (the host of app/api/ApiService), which cannot be had: a small
 * HTTP JSON server on 127.0.0.1 at a free port, in-process. It keeps in its {@link Store} what it is
 * sent and the seed data of stubs/com/ixrevio/backend/seed.json, and answers from that in the JSON
 * shapes that the app's entity classes read. Routes that need a session check the bearer token that
 * login or sign-up gave. It serves the files it keeps, those it was sent and those of the seed's
 * folder files/, at files/{name} (see fileUrl).
 *
 * Each area adds its endpoints the same way: a class with a static register(BackendServer) that
 * adds one small handler per endpoint over the shared store (see AccountEndpoints, HomeEndpoints).
 * Payment endpoints never report a payment as made unless a test's own call to the store says so.
 *
 * Start: {@code BackendServer server = BackendServer.start();} then point the app at
 * {@code server.url()}; {@code server.stop()} ends it.
 */
public final class BackendServer {
    /** A time as the app's entities read it: UTC, "yyyy-MM-dd'T'HH:mm:ss.000000Z". */
    static final java.time.format.DateTimeFormatter STAMP = java.time.format.DateTimeFormatter
            .ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(java.time.ZoneOffset.UTC);
    /** The seed file, relative to the project's root (the working directory of the build). */
    public static final Path SEED = Path.of("stubs/com/ixrevio/backend/seed.json");

    /** One endpoint: answers a request from the store. */
    public interface Handler {
        Reply handle(Request request, Store store);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.signedIn = signedIn;
            this.handler = handler;
        }

        /** The path's {name} values when the path matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> values = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    values.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return values;
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private PusherChannelsServer pusher;

    private BackendServer(Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.http.createContext("/", this::serve);
    }

    /** Loads the seed file, registers every area's endpoints and starts on a free port. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(Store.load(SEED));
        AccountEndpoints.register(server);
        HomeEndpoints.register(server);
        ForumEndpoints.register(server);
        PharmacyEndpoints.register(server);
        LabEndpoints.register(server);
        LabResultsEndpoints.register(server);
        RatingEndpoints.register(server);
        DoctorEndpoints.register(server);
        QuickActionEndpoints.register(server);
        IpLocationEndpoint.register(server);
        TranslationEndpoint.register(server);
        PaymentEndpoints.register(server);
        PaymentRecordEndpoints.register(server);
        PaymentClaimEndpoints.register(server);
        PaymentNumberEndpoints.register(server);
        PaymentGatewayEndpoints.register(server);
        ProfileEndpoints.register(server);
        InsuranceEndpoints.register(server);
        CallEndpoints.register(server);
        NotificationEndpoints.register(server);
        SearchEndpoints.register(server);
        FamilyEndpoints.register(server);
        SettingsEndpoints.register(server);
        ConsultationEndpoints.register(server);
        BackgroundEndpoints.register(server);
        server.open("GET", "files/{name}", BackendServer::keptFile);
        server.pusher = PusherChannelsServer.begin();
        server.http.start();
        return server;
    }

    /** The base URL that the app's setting takes, ending with a slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** The Pusher Channels stand-in that runs beside this server. */
    public PusherChannelsServer pusher() {
        return pusher;
    }

    public void stop() {
        http.stop(0);
        pusher.end();
    }

    /** The address at which the server serves a file that the store kept (route files/{name}), on the host the request came to. */
    static String fileUrl(Request request, String name) {
        return "http://" + request.header("Host") + "/" + filePath(name);
    }

    /** The path of route files/{name} that serves a kept file, the name encoded. */
    static String filePath(String name) {
        return "files/" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** A file that the store kept, with the type its name tells. */
    private static Reply keptFile(Request request, Store store) {
        String name = request.path.get("name");
        byte[] bytes = store.file(name);
        if (bytes == null) return Reply.error(404, "Not found");
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        return Reply.file(type == null ? "application/octet-stream" : type, bytes);
    }

    /** Adds an endpoint that anyone may call. The path has no leading slash; {name} takes a value. */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** Adds an endpoint that needs the bearer token of a signed-in user. */
    public void signedIn(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            reply = Reply.error(404, "Not found");
            for (Route route : routes) {
                Map<String, String> values = route.match(exchange.getRequestMethod(), path);
                if (values == null) continue;
                Request request = Request.read(exchange, values, store);
                if (route.signedIn && request.user == null) {
                    reply = Reply.error(401, "Unauthenticated.");
                } else {
                    synchronized (store) {
                        reply = route.handler.handle(request, store);
                    }
                }
                break;
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = reply.file != null ? reply.file : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.file != null ? reply.fileType : "application/json");
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An answer: an HTTP status and a JSON body of the app's usual {status, message, data} form. */
    public static final class Reply {
        final int code;
        final String body;
        /** A file's bytes, sent as they are with their type, instead of the JSON body. */
        byte[] file;
        String fileType;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public static Reply file(String type, byte[] bytes) {
            Reply reply = new Reply(200, "");
            reply.file = bytes;
            reply.fileType = type;
            return reply;
        }

        public static Reply ok(String message, Object data) {
            JsonObject json = new JsonObject();
            json.addProperty("status", 200);
            json.addProperty("message", message);
            if (data != null) json.add("data", GSON.toJsonTree(data));
            return new Reply(200, json.toString());
        }

        /**
         * A route's refusal (wrong password, taken number, wrong code, missing field, unknown id) as
         * the app's screens read it: HTTP 200 with the app's status (not 200) and the message they
         * show. The app turns an HTTP error into its reason phrase, so routes refuse this way.
         */
        public static Reply refused(int status, String message) {
            JsonObject json = new JsonObject();
            json.addProperty("status", status);
            json.addProperty("message", message);
            return new Reply(200, json.toString());
        }

        /**
         * This refusal with data: what the route's entity requires besides status and message (the
         * app decodes the whole body before it reads the message), JSON null where it takes none.
         */
        public Reply with(com.google.gson.JsonElement data) {
            JsonObject json = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
            json.add("data", data);
            return new Reply(code, json.toString());
        }

        /** An HTTP error: an unknown route, a missing or wrong bearer token, a failure, a missing file. */
        public static Reply error(int code, String message) {
            JsonObject json = new JsonObject();
            json.addProperty("status", code);
            json.addProperty("message", message);
            json.addProperty("error", message);
            return new Reply(code, json.toString());
        }
    }
}
