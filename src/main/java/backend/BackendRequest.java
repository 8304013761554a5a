/*
 * Holds a list of event items and an optional extras byte array in final fields, exposed through
 * the abstract request accessors. Equality and hashing compare the extras by content rather than
 * by array identity.
 */
package backend;

import events.EventItem;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {

  public final ArrayList<EventItem> events;

  public final byte[] extras;

  public BackendRequest(ArrayList<EventItem> events, byte[] extras) {
    this.events = events;
    this.extras = extras;
  }

  @Override
  public Iterable<EventItem> getEvents() {
    return events;
  }

  @Override
  public byte[] getExtras() {
    return extras;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendRequestBase) {
      BackendRequestBase that = (BackendRequestBase) o;
      // Any BackendRequestBase can be equal; when the other side is also a BackendRequest, its
      // extras field is read directly instead of through getExtras.
      return this.events.equals(that.getEvents())
          && Arrays.equals(this.extras, that instanceof BackendRequest ? ((BackendRequest) that).extras : that.getExtras());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field hash is mixed in by multiplying by 1000003 and then xoring; int overflow simply
    // wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= events.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(extras);
    return h$;
  }

  @Override
  public String toString() {
    return "BackendRequest{"
        + "events=" + events + ", "
        + "extras=" + Arrays.toString(extras)
        + "}";
  }

}
