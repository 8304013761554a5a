/*
 * Singleton zero-argument function that returns a new random identifier string on each call.
 */
package conversation.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.UUID;

public final class RandomIdProvider extends Lambda<String> implements Function0<String> {
    public static final RandomIdProvider INSTANCE = new RandomIdProvider(0);

    public RandomIdProvider(int arity) {
        super(arity);
    }

    @Override
    public String invoke() {
        // A type-4 UUID in its standard 36-character hyphenated text form.
        return UUID.randomUUID().toString();
    }
}
