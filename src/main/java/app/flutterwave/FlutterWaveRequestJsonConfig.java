/*
 * Configures the Json instance startPayment uses to log a FlutterWaveModel: lenient parsing,
 * unknown keys skipped and input value coercion on; INSTANCE is a stateless function object passed
 * to Json on each call.
 */
package app.flutterwave;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class FlutterWaveRequestJsonConfig extends Lambda implements Function1 {

    public static final FlutterWaveRequestJsonConfig INSTANCE = new FlutterWaveRequestJsonConfig(1);

    public FlutterWaveRequestJsonConfig(int arity) {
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
