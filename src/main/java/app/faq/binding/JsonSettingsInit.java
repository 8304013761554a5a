/*
 * Configures a JSON settings builder to tolerate loose input by turning on its lenient,
 * ignore-unknown-keys and coerce-input-values flags. The configuration is exposed as one shared
 * instance for use wherever a Json builder block is expected.
 */
package app.faq.binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.json.JsonSettings;
import kotlin.Unit;

public final class JsonSettingsInit extends Lambda implements Function1 {
    public static final JsonSettingsInit INSTANCE = new JsonSettingsInit(1);

    @Override
    public final Object invoke(Object obj) {
        JsonSettings settings = (JsonSettings) obj;
        Intrinsics.checkNotNullParameter(settings, "$this$Json");
        settings.isLenient = true;
        settings.ignoreUnknownKeys = true;
        settings.coerceInputValues = true;
        return Unit.INSTANCE;
    }

    public JsonSettingsInit(int arity) {
        super(arity);
    }
}
