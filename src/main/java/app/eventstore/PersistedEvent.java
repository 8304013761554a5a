/*
 * Abstract view of a stored event: its numeric id, its transport context and the event itself.
 */
package app.eventstore;

import transport.TransportContext;
import transport.TransportEvent;

public abstract class PersistedEvent {
    public abstract long getEventId();
    public abstract TransportContext getTransportContext();
    public abstract TransportEvent getEvent();
}
