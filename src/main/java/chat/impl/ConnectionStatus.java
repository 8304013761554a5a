package chat.impl;

/**
 * Connection state of the messaging client, as its connection-status events report it: the
 * conversations list shows a banner while disconnected or connecting in real time, and refreshes
 * once the real-time connection is back.
 */
public enum ConnectionStatus {
    CONNECTED,
    DISCONNECTED,
    CONNECTING_REALTIME,
    CONNECTED_REALTIME
}
