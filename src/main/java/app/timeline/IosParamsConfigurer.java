/*
 * Sets the iOS parameters of a dynamic link: an App Store ID and a minimum app version.
 * DynamicLinkConfigurer passes it to iosParameters.
 */
package app.timeline;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IosParamsConfigurer extends Lambda<Unit> implements Function1<DynamicLink.IosParameters.Builder, Unit> {

    /**
     * A single shared instance is enough because invoke keeps no state between calls.
     */
    public static final IosParamsConfigurer INSTANCE = new IosParamsConfigurer(1);

    @Override
    public Unit invoke(DynamicLink.IosParameters.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        // The minimum version is passed as a string, so it is stored in the link exactly as
        // written.
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }

    public IosParamsConfigurer(int arity) {
        super(arity);
    }
}
