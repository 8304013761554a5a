/*
 * Holds the same three Json builder settings as AuthStorage's configurator, lenient input, ignored
 * unknown keys and coerced values, as a separate singleton lambda.
 */
package app.support;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonSettingsInit extends Lambda implements Function1 {
    public static final JsonSettingsInit INSTANCE = new JsonSettingsInit(1);

    @Override
    public final Object invoke(Object obj) {
        // The cast expects the JsonBuilder that Json passes in; any other argument fails here with
        // a ClassCastException.
        JsonBuilder builder = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }

    public JsonSettingsInit(int i) {
        super(i);
    }
}
