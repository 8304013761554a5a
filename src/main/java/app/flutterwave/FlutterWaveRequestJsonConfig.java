package app.flutterwave;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Builder block for the Json instance startPayment uses to log FlutterWaveModel. It sets the same
 * flags as the response config.
 */
public final class FlutterWaveRequestJsonConfig extends l_2 implements Wb.l_2 {

    public static final FlutterWaveRequestJsonConfig INSTANCE = new FlutterWaveRequestJsonConfig(1);

    public FlutterWaveRequestJsonConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder jsonBuilder = (JsonBuilder) obj;
        k_2.f(jsonBuilder, "$this$Json");
        jsonBuilder.setLenient(true);
        jsonBuilder.setIgnoreUnknownKeys(true);
        jsonBuilder.setCoerceInputValues(true);
        return D_2.a;
    }
}
