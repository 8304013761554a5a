/*
 * Declares reading client metrics, recording dropped events by count, reason and backend name, and
 * clearing.
 */
package app.eventstore;

import metrics.ClientMetrics;
import metrics.LogEventDropped;

public interface EventStoreListener {
    ClientMetrics getStats();
    void recordEventDropped(
            long count, LogEventDropped.Reason reason, String backendName);
    void clear();
}
