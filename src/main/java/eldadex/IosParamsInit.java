/*
 * Sets the iOS part of a dynamic link to a fixed App Store id and a minimum app version of "1.1".
 */
package eldadex;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;
import kotlin.jvm.functions.Function1;

public final class IosParamsInit extends Lambda implements Function1 {
    /**
     * The lambda is stateless, so one INSTANCE is shared by every link built.
     */
    public static final IosParamsInit INSTANCE = new IosParamsInit(1);

    @Override
    public final Object invoke(Object o) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }

    public IosParamsInit(int i) {
        super(i);
    }
}
