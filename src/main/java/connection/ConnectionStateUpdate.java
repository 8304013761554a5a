/*
 * An immutable pair of the previous and current ConnectionState, handed to
 * ConnectionStateListener.onStateChange. The constructor accepts an update whose two states are
 * equal, but logs it at FINE level. Two updates are equal only when both states match by identity,
 * and the hash adds the two enum hashes.
 */
package connection;

public final class ConnectionStateUpdate {

    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(ConnectionStateUpdate.class.getName());

    public final ConnectionState previous;
    public final ConnectionState current;

    public ConnectionStateUpdate(ConnectionState previous, ConnectionState current) {
        final String s ;
        if (previous == current) {
             s = "Attempted to create an connection state update where both previous and current state are: " + current;
            logger.fine(s);
        }

        this.previous = previous;
        this.current = current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ConnectionStateUpdate)) {
            return false;
        }
        ConnectionStateUpdate other = (ConnectionStateUpdate) obj;
        return this.current == other.current && this.previous == other.previous;
    }

    @Override
    public final int hashCode() {
        // Adding makes (A, B) and (B, A) hash alike, which is allowed because equals still tells
        // them apart by order.
        return previous.hashCode() + current.hashCode();
    }
}
