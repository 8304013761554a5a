package app.support;

import kotlinx.serialization.json.JsonBuilder;

public final class AuthJsonSettings extends Xb.l_2 implements Wb.l_2 {
    public static final AuthJsonSettings INSTANCE = new AuthJsonSettings(1);

    @Override
    public final Object invoke(Object obj) {
        // Sets the same three flags as JsonSettingsInit. saveProfile encodes "user_data" with this
        // configuration.
        JsonBuilder builder = (JsonBuilder) obj;
        Xb.k_2.f(builder, "$this$Json");
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        return Jb.D_2.a;
    }

    public AuthJsonSettings(int i) {
        super(i);
    }
}
