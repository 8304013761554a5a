/*
 * Abstract accessors for a request's event items and extra payload bytes.
 */
package backend;

import events.EventItem;

public abstract class BackendRequestBase {

  public abstract Iterable<EventItem> getEvents();

  public abstract byte[] getExtras();

}
