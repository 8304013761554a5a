package app.flutterwave;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;

/**
 * Builder block for the Json instance that decodes checkout responses. It sets the same three
 * flags as FlutterWaveRequestJsonConfig.
 */
public final class FlutterWaveResponseJsonConfig extends l_2 implements Wb.l_2 {

    public static final FlutterWaveResponseJsonConfig INSTANCE = new FlutterWaveResponseJsonConfig(1);

    public FlutterWaveResponseJsonConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        yc.e_2 jsonBuilder = (yc.e_2) obj;
        k_2.f(jsonBuilder, "$this$Json");
        jsonBuilder.d = true;
        jsonBuilder.c = true;
        jsonBuilder.h = true;
        return D_2.a;
    }
}
