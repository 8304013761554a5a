package app.support;

public final class JsonSettingsInit extends Xb.l_2 implements Wb.l_2 {
    public static final JsonSettingsInit INSTANCE = new JsonSettingsInit(1);

    @Override
    public final Object invoke(Object obj) {
        // Sets the same three builder flags as AuthJsonSettings, so both Json configurations stay
        // aligned.
        yc.e_2 builder = (yc.e_2) obj;
        Xb.k_2.f(builder, "$this$Json");
        builder.d = true;
        builder.c = true;
        builder.h = true;
        return Jb.D_2.a;
    }

    public JsonSettingsInit(int i) {
        super(i);
    }
}
