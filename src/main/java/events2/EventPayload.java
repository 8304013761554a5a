/*
 * Mutable holder pairing a DelegatingLogger with an argument array; both fields start null.
 */
package events2;

import logging.DelegatingLogger;

public final class EventPayload implements DialogCloseListener {
    public DelegatingLogger event;
    public Object[] args;
}
