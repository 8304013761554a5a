/*
 * Keeps one static least-recently-used cache holding up to four typefaces by string key.
 */
package app.typeface;

import android.graphics.Typeface;
import android.util.LruCache;

public final class TypefaceCache {
   public static final LruCache<String, Typeface> cache = new LruCache(4);
}
