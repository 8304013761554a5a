/*
 * Wraps another ProfileRequest so that JSON nulls read as null and null values are written as JSON
 * null. Every non-null value is delegated to the wrapped adapter in both directions.
 */
package app.json;

import app.serialization.ConversationEvent;
import app.serialization.ConversationsListScreenViewModel;
import app.serialization.ProfileRequest;

public final class NullSafeAdapter<T> extends ProfileRequest<T> {
    public final ProfileRequest<T> delegate;

    public NullSafeAdapter(ProfileRequest<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T read(ConversationEvent reader) {
        if (reader.peek() != ConversationEvent.Token.NULL) {
            return delegate.read(reader);
        }
        // nextNull consumes the null token so the reader moves past it before null is returned.
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(ConversationsListScreenViewModel writer, T value) {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.write(writer, value);
        }
    }

    @Override
    public final String toString() {
        // Appends .nullSafe() to the wrapped adapter's own description.
        return this.delegate + ".nullSafe()";
    }
}
