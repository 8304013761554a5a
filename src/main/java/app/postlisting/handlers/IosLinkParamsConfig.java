/*
 * Supplies the iOS part of a dynamic link as a reusable one-argument function. The builder
 * extension calls invoke, which passes the builder to configure, and configure sets the App Store
 * id and the minimum app version.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class IosLinkParamsConfig extends Lambda<Unit> implements Function1<DynamicLink.IosParameters.Builder, Unit> {

    public static final IosLinkParamsConfig iosParams = new IosLinkParamsConfig(1);

    public IosLinkParamsConfig(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(DynamicLink.IosParameters.Builder builder) {
        configure(builder);
        return Unit.INSTANCE;
    }

    public final void configure(DynamicLink.IosParameters.Builder iosParameters) {
        Intrinsics.checkNotNullParameter(iosParameters, "$this$iosParameters");
        iosParameters.setAppStoreId("YOUR_APP_STORE_ID");
        // The minimum version is given as a string here, while the Android side takes the integer
        // 6.
        iosParameters.setMinimumVersion("1.1");
    }
}
