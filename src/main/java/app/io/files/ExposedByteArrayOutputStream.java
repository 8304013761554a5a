/*
 * Exposes the stream's internal buffer array without copying; only its first size() bytes are
 * written data, and growth swaps in a new array.
 */
package app.io.files;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }

    public ExposedByteArrayOutputStream(int capacity) {
        super(capacity);
    }
}
