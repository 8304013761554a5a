// Stand-in for Agora's Real-time Messaging client (io.agora.rtm, not served): a messaging server
// that cannot be reached here. Clients of this process log in under a user id and send text
// messages to each other: a message to a logged-in peer reaches that peer's listener (on the main
// thread), so a call invitation can be sent and answered; a peer that is not logged in is
// unreachable, as the real service reports when offline messaging is off.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class RtmClient {
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RtmClientListener listener;
    private String userId;

    RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null || appId == null || appId.isEmpty() || listener == null) {
            throw new IllegalArgumentException("Invalid RtmClient arguments: context, app id and listener are required");
        }
        return new RtmClient(listener) {
        };
    }

    /**
     * The token argument is ignored in this stub, while the real service checks it when the
     * project uses tokens.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        ErrorInfo error = null;
        synchronized (RtmClient.class) {
            if (userId == null || userId.trim().isEmpty() || userId.length() > 64) {
                error = new ErrorInfo(RtmStatusCode.LoginError.LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
            } else if (this.userId != null) {
                error = new ErrorInfo(RtmStatusCode.LoginError.LOGIN_ERR_ALREADY_LOGIN, "already logged in");
            } else {
                this.userId = userId;
                ONLINE.put(userId, this);
            }
        }
        ErrorInfo failure = error;
        if (failure != null) {
            main.post(() -> callback.onFailure(failure));
            return;
        }
        // The listener hears only CONNECTED here, while the real client first reports CONNECTING
        // with reason LOGIN.
        main.post(() -> {
            listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void logout(ResultCallback<Void> callback) {
        boolean wasIn;
        synchronized (RtmClient.class) {
            wasIn = userId != null;
            if (wasIn && ONLINE.get(userId) == this) ONLINE.remove(userId);
            userId = null;
        }
        main.post(() -> {
            if (!wasIn) {
                if (callback != null) callback.onFailure(new ErrorInfo(
                        RtmStatusCode.LogoutError.LOGOUT_ERR_USER_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public RtmMessage createMessage() {
        return new TextMessage("");
    }

    public RtmMessage createMessage(String text) {
        return new TextMessage(text);
    }

    /**
     * The options argument is ignored in this stub, so enableOfflineMessaging has no effect,
     * unlike in the real client.
     */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        RtmClient peer;
        String from;
        synchronized (RtmClient.class) {
            from = userId;
            peer = ONLINE.get(peerId);
        }
        if (from == null) {
            main.post(() -> callback.onFailure(new ErrorInfo(
                    RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN, "not logged in")));
            return;
        }
        if (message == null || message.getText() == null || message.getText().length() > 32 * 1024) {
            main.post(() -> callback.onFailure(new ErrorInfo(
                    RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_INVALID_MESSAGE, "invalid message")));
            return;
        }
        if (peer == null) {
            main.post(() -> callback.onFailure(new ErrorInfo(
                    RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer unreachable")));
            return;
        }
        TextMessage delivered = new TextMessage(message.getText());
        // This timestamp comes from this device's clock at send time, not from a server as in the
        // real service.
        delivered.serverReceivedTs = System.currentTimeMillis();
        main.post(() -> {
            peer.listener.onMessageReceived(delivered, from);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void release() {
        logout(null);
    }

    private static final class TextMessage extends RtmMessage {
        private String text;
        long serverReceivedTs;

        TextMessage(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public void setText(String text) {
            this.text = text;
        }

        @Override
        public int getMessageType() {
            return 1;
        }

        @Override
        public long getServerReceivedTs() {
            return serverReceivedTs;
        }

        @Override
        public boolean isOfflineMessage() {
            return false;
        }

        @Override
        public String toString() {
            return "{text: " + text + ", messageType: 1, serverReceivedTs: " + serverReceivedTs + "}";
        }
    }
}
