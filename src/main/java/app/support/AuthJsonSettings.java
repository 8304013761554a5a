package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthJsonSettings extends Lambda implements Function1 {
    public static final AuthJsonSettings INSTANCE = new AuthJsonSettings(1);

    @Override
    public final Object invoke(Object obj) {
        // Sets the same three flags as JsonSettingsInit. saveProfile encodes "user_data" with this
        // configuration.
        yc.e_2 builder = (yc.e_2) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.d = true;
        builder.c = true;
        builder.h = true;
        return Unit.INSTANCE;
    }

    public AuthJsonSettings(int i) {
        super(i);
    }
}
