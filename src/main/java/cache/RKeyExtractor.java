/*
 * Supplies a RawEntry's R value as its key, used by CacheHolder's integerCache.
 */
package cache;

import app.phone.number.RawEntry;

public final class RKeyExtractor implements KeyedCache.KeyExtractor {
    @Override
    public final Object extract(RawEntry entry) {
        return entry.R;
    }
}
