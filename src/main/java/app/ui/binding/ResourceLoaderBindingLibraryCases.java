package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import cache.CacheHolder;
import cache.ResourceSet;
import app.phone.number.MetadataStreamProvider;
import app.phone.number.RawEntry;
import parser.ResourceParser;
import androidx.viewbinding.ViewBindings;
import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Library-internal role that R8 merged into {@link ResourceLoaderBinding}: libphonenumber's metadata loader (reads a metadata file into the global and keyed stores).
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class ResourceLoaderBindingLibraryCases {
    public final Object cache;
    public final Object content;
    public final Object root;
    public final Object title;

    // Reads each file only once; entries keyed "001" go to the global store, all others to the keyed store.
    public ResourceSet loadFile(String str) {
        // The unlocked check lets already-loaded files skip the lock. The re-check under the lock
        // means two threads asking for the same new file parse it once.
        if (!((ConcurrentHashMap) this.cache).containsKey(str)) {
            synchronized (this) {
                if (!((ConcurrentHashMap) this.cache).containsKey(str)) {
                    Collection<RawEntry> entries;
                    try {
                        InputStream openStream = ((MetadataStreamProvider) this.root).openStream(str);
                        entries = ((ResourceParser) this.title).parse(openStream);
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        // Only these two exception types are wrapped with the file name. Nothing
                        // has been stored yet and the file is not marked, so a later call reads it
                        // again.
                        throw new IllegalStateException("Failed to read file " + str, e);
                    }
                    for (RawEntry rawEntry : entries) {
                        CacheHolder cacheHolder = (CacheHolder) this.content;
                        if (cacheHolder.keyedStore.keyExtractor.keyOf(rawEntry).equals("001")) {
                            cacheHolder.globalStore.add(rawEntry);
                        } else {
                            cacheHolder.keyedStore.store(rawEntry);
                        }
                    }
                    ((ConcurrentHashMap) this.cache).put(str, str);
                }
            }
        }
        // The same shared holder is returned whether this call read the file or not.
        return (CacheHolder) this.content;
    }

    /**
     * This is the only constructor that makes loadFile usable, because it supplies the map
     * loadFile checks.
     */
    public ResourceLoaderBindingLibraryCases(MetadataStreamProvider metadataStreamProvider, ResourceParser resourceParser, CacheHolder cacheHolder) {
        this.root = metadataStreamProvider;
        this.title = resourceParser;
        this.content = cacheHolder;
        this.cache = new ConcurrentHashMap();
    }
}
