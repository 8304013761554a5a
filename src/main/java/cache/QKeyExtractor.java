/*
 * Supplies a RawEntry's Q value as its key, used by CacheHolder's stringCache.
 */
package cache;

import app.phone.number.RawEntry;

public final class QKeyExtractor implements KeyedCache.KeyExtractor {
    @Override
    public final Object extract(RawEntry entry) {
        return entry.Q;
    }
}
