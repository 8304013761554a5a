/*
 * Adds no members to Closeable; implementers supply only close.
 */
package http2.frame;

import java.io.Closeable;

public interface FrameCloseable extends Closeable {
}
