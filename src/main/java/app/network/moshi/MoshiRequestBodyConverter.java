/*
 * Serializes a value to JSON with the given adapter and wraps the bytes as a request body whose
 * media type is UTF-8 JSON.
 */
package app.network.moshi;

import kotlin.jvm.internal.Intrinsics;

import bytes.Buffer;
import bytes.ByteString;

import http.ByteStringBody;
import http.MediaType;

import json.JsonAdapter;
import json.JsonUtf8Writer;

import java.util.regex.Pattern;

import rest.Converter;

public final class MoshiRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final JsonAdapter<T> adapter;

    static {
        Pattern pattern = MediaType.PATTERN;
        // Parsed once and shared by every body this converter creates.
        MEDIA_TYPE = MediaType.MediaTypeFactory.parse("application/json; charset=UTF-8");
    }

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        Buffer buffer = new Buffer();
        JsonUtf8Writer writer = new JsonUtf8Writer(buffer);
        this.adapter.toJson(writer, (T) value);
        // Reads all buffer.size bytes into one immutable ByteString, so the body's content is
        // fixed before it is returned.
        ByteString content = buffer.readByteString(buffer.size);
        Intrinsics.checkNotNullParameter(content, "content");
        return new ByteStringBody(MEDIA_TYPE, content);
    }
}
