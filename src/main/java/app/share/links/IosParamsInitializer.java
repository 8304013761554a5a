/*
 * Sets the App Store id and minimum app version on the iOS parameters builder of a dynamic link.
 * It holds no state, so the single INSTANCE is shared.
 */
package app.share.links;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.jvm.functions.Function1;

public final class IosParamsInitializer extends Lambda<Unit> implements Function1<DynamicLink.IosParameters.Builder, Unit> {
    public static final IosParamsInitializer INSTANCE = new IosParamsInitializer(1);

    /**
     * Arity 1 matches the one builder parameter of invoke.
     */
    public IosParamsInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(DynamicLink.IosParameters.Builder builder) {
        DynamicLink.IosParameters.Builder iosParameters = builder;
        Intrinsics.checkNotNullParameter(iosParameters, "$this$iosParameters");
        iosParameters.setAppStoreId("YOUR_APP_STORE_ID");
        iosParameters.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }
}
