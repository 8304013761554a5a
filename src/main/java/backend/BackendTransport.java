/*
 * Contract for sending a request to get a response, and for wrapping an internal event.
 */
package backend;

import events.EventInternal;

public interface BackendTransport {
  BackendResponse send(BackendRequest backendRequest);
  EventInternal wrap(EventInternal eventInternal);

}
