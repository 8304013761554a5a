package eldadex;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;

import com.google.firebase.dynamiclinks.DynamicLink;

/**
 * This configurator holds no state and one INSTANCE is shared. The minimum version is a string
 * here, unlike the Android integer.
 */
public final class IosParamsInit extends l_2 implements Wb.l_2 {
    public static final IosParamsInit INSTANCE = new IosParamsInit(1);

    @Override
    public final Object invoke(Object o) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) o;
        k_2.f(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        builder.setMinimumVersion("1.1");
        return D_2.a;
    }

    public IosParamsInit(int i) {
        super(i);
    }
}
