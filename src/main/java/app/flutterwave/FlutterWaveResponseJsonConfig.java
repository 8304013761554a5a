/*
 * Configures the Json instance handleResult uses to decode payment responses, with lenient
 * parsing, unknown keys skipped and input value coercion on; the settings match
 * FlutterWaveRequestJsonConfig, and the one stateless INSTANCE is reused on every call.
 */
package app.flutterwave;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class FlutterWaveResponseJsonConfig extends Lambda implements Function1 {

    public static final FlutterWaveResponseJsonConfig INSTANCE = new FlutterWaveResponseJsonConfig(1);

    public FlutterWaveResponseJsonConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder jsonBuilder = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.setLenient(true);
        jsonBuilder.setIgnoreUnknownKeys(true);
        jsonBuilder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }
}
