/*
 * Declares one operation that opens an InputStream for a given string.
 */
package app.phone.number;

import java.io.InputStream;

public interface MetadataStreamProvider {

    InputStream openStream(String str);
}
