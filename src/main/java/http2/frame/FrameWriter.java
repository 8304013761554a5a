/*
 * Declares a closeable writer that takes Settings, ErrorCode values, stream ids, byte arrays and
 * counts. Every member except maxDataLength declares IOException, so callers must handle a failure
 * on each write call.
 */
package http2.frame;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import com.bumptech.glide.load.DataSource;


public interface FrameWriter extends Closeable {
    void applyAndAckSettings(Settings settings) throws IOException;

    void connectionPreface() throws IOException;

    void dataFrame(boolean endStream, int streamId, DataSource source, int byteCount) throws IOException;

    void flush() throws IOException;

    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    void headers(boolean endStream, int streamId, ArrayList headerList) throws IOException;

    /**
     * The one member that cannot throw IOException.
     */
    int maxDataLength();

    void ping(int firstPayload, int secondPayload, boolean ack) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void settings(Settings settings) throws IOException;

    void windowUpdate(int streamId, long increment) throws IOException;
}
