package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonSettingsInit extends Lambda implements Function1 {
    public static final JsonSettingsInit INSTANCE = new JsonSettingsInit(1);

    @Override
    public final Object invoke(Object obj) {
        // Sets the same three builder flags as AuthJsonSettings, so both Json configurations stay
        // aligned.
        yc.e_2 builder = (yc.e_2) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.d = true;
        builder.c = true;
        builder.h = true;
        return Unit.INSTANCE;
    }

    public JsonSettingsInit(int i) {
        super(i);
    }
}
