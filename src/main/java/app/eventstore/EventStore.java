/*
 * Declares a closeable event store. It lists transport contexts, checks and loads a context's
 * events, sets a context's next request time, counts events, persists an event for a context, and
 * updates or deletes persisted events.
 */
package app.eventstore;

import java.io.Closeable;

import transport.AutoTransportContext;
import transport.TransportContext;
import transport.TransportEvent;

public interface EventStore extends Closeable {
    Iterable<TransportContext> getTransportContexts();

    boolean hasEvents(AutoTransportContext transportContext);

    long getTransportContextId(TransportContext transportContext);

    Iterable loadEvents(AutoTransportContext transportContext);

    void updateNextRequestTime(
            long nextRequestMs, AutoTransportContext transportContext);

    int getEventCount();

    AutoPersistedEvent persist(
            AutoTransportContext transportContext, TransportEvent event);

    void updateEvents(Iterable<PersistedEvent> persistedEvents);

    void deleteEvents(Iterable<PersistedEvent> events);
}
