/*
 * Immutable record that pairs a numeric event id with its transport context and event,
 * implementing PersistedEvent with value-based equals, hashCode and toString.
 */
package app.eventstore;

import transport.TransportContext;
import transport.TransportEvent;

public final class AutoPersistedEvent extends PersistedEvent {
    public final long eventId;
    public final TransportContext transportContext;
    public final TransportEvent event;

    public AutoPersistedEvent(long eventId, TransportContext transportContext, TransportEvent event) {
        this.eventId = eventId;
        // Only the two references are checked, and any id value is accepted; a null argument fails
        // here rather than later in equals or hashCode.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final TransportEvent getEvent() {
        return event;
    }

    @Override
    public final long getEventId() {
        return eventId;
    }

    @Override
    public final TransportContext getTransportContext() {
        return transportContext;
    }
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any PersistedEvent through its getters, so records of different
        // implementations with the same id, context and event are equal.
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            return this.eventId == that.getEventId()
                    && this.transportContext.equals(that.getTransportContext())
                    && this.event.equals(that.getEvent());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as the config hash: multiply by 1000003, then XOR in each field,
        // with the id's high and low halves folded together.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (eventId >>> 32) ^ eventId;
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "PersistedEvent{"
                + "id=" + eventId + ", "
                + "transportContext=" + transportContext + ", "
                + "event=" + event
                + "}";
    }
}
