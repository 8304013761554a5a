/*
 * Lists the connection lifecycle states, with an ALL value alongside them.
 */
package connection;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    RECONNECTING,
    ALL
}
