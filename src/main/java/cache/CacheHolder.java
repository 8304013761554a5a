/*
 * Pairs two KeyedCaches over RawEntry: integerCache keys entries by their R value, and stringCache
 * keys them by their Q value.
 */
package cache;

public final class CacheHolder implements ResourceSet {
    public final KeyedCache<String> stringCache;
    public final KeyedCache<Integer> integerCache;

    public CacheHolder() {
        this.integerCache = new KeyedCache<>(new RKeyExtractor());
        this.stringCache = new KeyedCache<>(new QKeyExtractor());
    }
}
