package app.support;

public final class AuthJsonSettings extends Xb.l_2 implements Wb.l_2 {
    public static final AuthJsonSettings INSTANCE = new AuthJsonSettings(1);

    @Override
    public final Object invoke(Object obj) {
        // Sets the same three flags as JsonSettingsInit. saveProfile encodes "user_data" with this
        // configuration.
        yc.e_2 builder = (yc.e_2) obj;
        Xb.k_2.f(builder, "$this$Json");
        builder.d = true;
        builder.c = true;
        builder.h = true;
        return Jb.D_2.a;
    }

    public AuthJsonSettings(int i) {
        super(i);
    }
}
