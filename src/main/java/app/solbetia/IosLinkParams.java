/*
 * Sets the App Store id and the minimum iOS app version string "1.1" on a dynamic link's iOS
 * parameters; the class keeps no state, so PackageDynamicLink reuses its single static instance.
 */
package app.solbetia;

import com.google.firebase.dynamiclinks.DynamicLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IosLinkParams extends Lambda implements Function1 {
    public static final IosLinkParams instance = new IosLinkParams(1);

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }

    public IosLinkParams(int i) {
        super(i);
    }
}
