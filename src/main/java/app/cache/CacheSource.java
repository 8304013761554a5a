/*
 * Wraps a BufferedSource so that reading through it also fills a DiskLruCache entry. Each G0 call
 * reads from source into the caller's buffer, then passes the same range to cacheSink. At end of
 * input cacheSink is closed; a read IOException or an early close calls editor.a() instead. The
 * done flag lets only one of these finishing steps run.
 */
package app.cache;

import Vc.K_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.Util;
import okio.BufferedSource;
import okio.BufferedSink;
import okio.Buffer;
import okio.Source;

// Copies everything read from the source into the cache sink.
public final class CacheSource implements Source {

    public final BufferedSource source;
    public final DiskLruCache.Editor editor;

    public final BufferedSink cacheSink;

    /**
     * Set before the finishing step runs, so later reads, errors or close do not repeat it.
     */
    public boolean done;

    public CacheSource(BufferedSource source, DiskLruCache.Editor editor, BufferedSink cacheSink) {
        this.source = source;
        this.editor = editor;
        this.cacheSink = cacheSink;
    }

    @Override
    public long G0(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long bytesRead;
            try {
                bytesRead = source.G0(sink, byteCount);
            } catch (Throwable e) {
                if (e instanceof IOException && !done) {
                    done = true;
                    editor.a();
                }
                throw e;
            }

            if (bytesRead == -1) {
                if (!done) {
                    done = true;
                    cacheSink.close();
                }
                return -1;
            }

            // Example: if sink.b is 100 after 30 bytes are read, offset is 70, and 70 and 30 are
            // passed to sink.m with cacheSink.b.
            long offset = sink.b - bytesRead;
            sink.m(cacheSink.b, offset, bytesRead);
            cacheSink.a();
            return bytesRead;
        } catch (Throwable t) {
            // Any throwable leaves unchanged through sneakyThrow, since G0 declares no checked
            // exceptions.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() throws IOException {
        // Closing before end of stream calls editor.a() unless Util.i returns true; source is
        // closed either way.
        if (!done && !Util.i(this, TimeUnit.MILLISECONDS)) {
            done = true;
            editor.a();
        }
        source.close();
    }

    @Override
    public K_2 f() {
        return source.f();
    }

    // rethrows checked exceptions that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
