package eldadex;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;

import com.google.firebase.dynamiclinks.DynamicLink;

/**
 * This configurator holds no state, so one INSTANCE is shared by every link built.
 */
public final class AndroidParamsInit extends l_2 implements Wb.l_2 {
    public static final AndroidParamsInit INSTANCE = new AndroidParamsInit(1);

    @Override
    public final Object invoke(Object o) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) o;
        k_2.f(builder, "$this$androidParameters");
        builder.setMinimumVersion(6);
        return D_2.a;
    }

    public AndroidParamsInit(int i) {
        super(i);
    }
}
