/*
 * Wraps the serialization format used by the converters; Provider2 holds a JsonProvider and
 * returns it as a SerialFormat.
 */
package app.network2;

import app.serialization.SerialFormat;

import app.json.JsonProvider;

public abstract class RetrofitComponents {
    public static final class Provider2 extends RetrofitComponents {
        public final JsonProvider provider;

        public Provider2(JsonProvider provider) {
            this.provider = provider;
        }

        public final SerialFormat getProvider() {
            return this.provider;
        }
    }
}
