/*
 * Stores RawEntry objects in a concurrent map under a key taken from each entry by the
 * KeyExtractor given at construction.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

import app.phone.number.RawEntry;

public final class KeyedCache<T> implements ResourceSet {
    public final ConcurrentHashMap map;
    public final KeyedCache.KeyExtractor<T> keyExtractor;

    public KeyedCache(KeyedCache.KeyExtractor<T> keyExtractor) {
        map = new ConcurrentHashMap();
        this.keyExtractor = keyExtractor;
    }

    public final void store(RawEntry entry) {
        KeyedCache.KeyExtractor<T> keyExtractor = this.keyExtractor;
        // An entry with an equal key replaces the earlier one; ConcurrentHashMap rejects null
        // keys, so an extractor returning null makes this throw.
        map.put(keyExtractor.extract(entry), entry);
    }

    public interface KeyExtractor<T> {
        T extract(RawEntry entry);
    }
}
