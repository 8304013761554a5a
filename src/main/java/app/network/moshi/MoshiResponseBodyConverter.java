/*
 * Parses an HTTP response body into a value with the given adapter. It skips a leading byte-order
 * mark and requires the JSON document to end right after the parsed value.
 */
package app.network.moshi;

import bytes.BufferedSource;
import bytes.ByteString;

import http.ErrorBody;

import json.JsonAdapter;
import json.JsonDataException;
import json.JsonReader;
import json.JsonUtf8Reader;

import rest.Converter;

public final class MoshiResponseBodyConverter<T> implements Converter {
    public static final ByteString UTF8_BOM;
    public final JsonAdapter<T> adapter;

    static {
        ByteString byteString = ByteString.EMPTY;
        UTF8_BOM = ByteString.Decoder.decodeHex("EFBBBF");
    }

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        ErrorBody body = (ErrorBody) value;
        BufferedSource source = body.source();
        Object result;
        try {
            ByteString bom = UTF8_BOM;
            // Only a prefix that exactly matches UTF8_BOM is skipped; any other leading bytes are
            // left for the reader.
            if (source.rangeEquals(0L, bom)) {
                source.skip(bom.data.length);
            }
            JsonUtf8Reader reader = new JsonUtf8Reader(source);
            result = this.adapter.fromJson(reader);
            // Content after the first value, such as a second object, causes an exception instead
            // of being ignored.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // Closes the body on success and on failure, including when the trailing-content check
            // throws.
            body.close();
        }
        return result;
    }
}
