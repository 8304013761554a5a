// Stand-in for Pusher Channels (the hosted WebSocket service at ws-<cluster>.pusher.com, which
// cannot be reached here): a WebSocket server on 127.0.0.1 (the served Java-WebSocket library)
// speaking the Channels protocol 7 that pusher-java-client speaks: it greets each connection with
// pusher:connection_established, keeps the public channels each connection subscribes to, answers
// pings, and sends what the backend publishes on a channel to that channel's subscribers.
// BackendServer starts it; the app reaches it through the setting pusher_host_url (events.PusherHost).
package com.ixrevio.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PusherChannelsServer extends WebSocketServer {
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private final AtomicInteger sockets = new AtomicInteger();
    private final CountDownLatch started = new CountDownLatch(1);

    private PusherChannelsServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts on a free port and waits until it listens. */
    static PusherChannelsServer begin() {
        PusherChannelsServer server = new PusherChannelsServer();
        server.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("the Pusher stand-in did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** The address the app's setting takes: plain WebSocket on this machine. */
    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    /** Whether some connection is subscribed to the channel. */
    public boolean subscribed(String channel) {
        Set<WebSocket> members = channels.get(channel);
        return members != null && !members.isEmpty();
    }

    /** Sends the event with its data (a JSON text) to every subscriber of the channel, as the Channels HTTP API does. */
    public void publish(String channel, String event, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        message.addProperty("channel", channel);
        message.addProperty("data", data);
        for (WebSocket socket : channels.getOrDefault(channel, Set.of())) {
            if (socket.isOpen()) socket.send(message.toString());
        }
    }

    void end() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        JsonObject established = new JsonObject();
        established.addProperty("socket_id", sockets.incrementAndGet() + "." + System.identityHashCode(socket));
        established.addProperty("activity_timeout", 120);
        socket.send(event("pusher:connection_established", null, established.toString()));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.has("event") ? message.get("event").getAsString() : "";
        JsonObject data = message.has("data") && message.get("data").isJsonObject() ? message.getAsJsonObject("data") : new JsonObject();
        switch (event) {
            case "pusher:ping":
                socket.send(event("pusher:pong", null, "{}"));
                break;
            case "pusher:subscribe": {
                String channel = data.get("channel").getAsString();
                channels.computeIfAbsent(channel, name -> ConcurrentHashMap.newKeySet()).add(socket);
                socket.send(event("pusher_internal:subscription_succeeded", channel, "{}"));
                break;
            }
            case "pusher:unsubscribe": {
                Set<WebSocket> members = channels.get(data.get("channel").getAsString());
                if (members != null) members.remove(socket);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        for (Set<WebSocket> members : channels.values()) members.remove(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
        if (socket == null) started.countDown();
    }

    private static String event(String name, String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", name);
        if (channel != null) message.addProperty("channel", channel);
        message.addProperty("data", data);
        return message.toString();
    }
}
