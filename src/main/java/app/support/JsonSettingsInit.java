package app.support;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettingsInit extends Xb.l_2 implements Wb.l_2 {
    public static final JsonSettingsInit INSTANCE = new JsonSettingsInit(1);

    @Override
    public final Object invoke(Object obj) {
        // Sets the same three builder flags as AuthJsonSettings, so both Json configurations stay
        // aligned.
        JsonBuilder builder = (JsonBuilder) obj;
        Xb.k_2.f(builder, "$this$Json");
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        return Jb.D_2.a;
    }

    public JsonSettingsInit(int i) {
        super(i);
    }
}
