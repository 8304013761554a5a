package connection;

/**
 * Listener for connection state changes.
 */
public interface ConnectionStateListener {

    /**
     * Called when the connection state changes.
     *
     * @param update the new connection state
     */
    void onStateChange(ConnectionStateUpdate update);

}
