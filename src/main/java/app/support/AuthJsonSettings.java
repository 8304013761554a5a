/*
 * Configures a kotlinx Json builder, used by AuthStorage for profile encoding, with lenient
 * parsing, ignored unknown keys and coerced input values, shared through the single INSTANCE.
 */
package app.support;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthJsonSettings extends Lambda implements Function1 {
    public static final AuthJsonSettings INSTANCE = new AuthJsonSettings(1);

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        // With coercion on, a null or unknown enum value read for a non-null property that has a
        // default takes that default instead of failing.
        builder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }

    public AuthJsonSettings(int i) {
        super(i);
    }
}
