// Stand-in for Agora RTM's status codes (io.agora.rtm, not served); see RtmClient.
package io.agora.rtm;

/**
 * Only the codes this stub reports are defined here, while the real class has many more in each
 * group.
 */
public class RtmStatusCode {
    public static class ConnectionState {
        public static final int CONNECTION_STATE_DISCONNECTED = 1;
        public static final int CONNECTION_STATE_CONNECTING = 2;
        public static final int CONNECTION_STATE_CONNECTED = 3;
        public static final int CONNECTION_STATE_RECONNECTING = 4;
        public static final int CONNECTION_STATE_ABORTED = 5;
    }

    public static class ConnectionChangeReason {
        public static final int CONNECTION_CHANGE_REASON_LOGIN = 1;
        public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
        public static final int CONNECTION_CHANGE_REASON_LOGOUT = 8;
    }

    public static class LoginError {
        public static final int LOGIN_ERR_INVALID_ARGUMENT = 3;
        public static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    }

    public static class LogoutError {
        public static final int LOGOUT_ERR_USER_NOT_LOGGED_IN = 101;
    }

    public static class PeerMessageError {
        public static final int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
        public static final int PEER_MESSAGE_ERR_INVALID_MESSAGE = 6;
        public static final int PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN = 102;
    }
}
