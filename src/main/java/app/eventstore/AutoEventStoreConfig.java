/*
 * Holds five fixed limits for an event store and returns them through the EventStoreConfig
 * getters, with value-based equals, hashCode and toString. In this code, EventInserter compares
 * the storage cap with the database's page size times page count before each insert. It also uses
 * the per-row blob size to decide whether a payload is stored inline or split into chunk rows.
 */
package app.eventstore;

public final class AutoEventStoreConfig extends EventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public AutoEventStoreConfig(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
    @Override
    public final long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public final int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any EventStoreConfig and reads the other side through its getters, so configs of
        // different subclasses with equal values compare equal.
        if (o instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) o;
            return this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes()
                    && this.loadBatchSize == that.getLoadBatchSize()
                    && this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs()
                    && this.eventCleanUpAge == that.getEventCleanUpAge()
                    && this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1, then for each field in declaration order multiplies by 1000003 and XORs
        // the field in, so equal configs hash equally, matching equals.
        int h$ = 1;
        h$ *= 1000003;
        // A long is folded by XORing its high 32 bits into its low bits, and the compound ^=
        // narrows the result to int, keeping only the low 32 bits; for 2^32 + 5 the high part is
        // 1, and 1 ^ 5 leaves 4.
        h$ ^= (maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes;
        h$ *= 1000003;
        h$ ^= loadBatchSize;
        h$ *= 1000003;
        h$ ^= criticalSectionEnterTimeoutMs;
        h$ *= 1000003;
        h$ ^= (eventCleanUpAge >>> 32) ^ eventCleanUpAge;
        h$ *= 1000003;
        h$ ^= maxBlobByteSizePerRow;
        return h$;
    }

    @Override
    public final String toString() {
        // The label reads EventStoreConfig, not the class name.
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
                + "loadBatchSize=" + loadBatchSize + ", "
                + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
                + "eventCleanUpAge=" + eventCleanUpAge + ", "
                + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
                + "}";
    }
}
