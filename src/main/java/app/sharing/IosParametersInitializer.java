/*
 * Configures a Firebase Dynamic Links iOS-parameters builder with an App Store id and a minimum
 * app version of "1.1". A single shared instance handles every call.
 */
package app.sharing;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class IosParametersInitializer extends Lambda implements Function1 {
    public static final IosParametersInitializer INSTANCE = new IosParametersInitializer(1);

    public IosParametersInitializer(int argCount) {
        super(argCount);
    }

    @Override
    public final Object invoke(final Object p0) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) p0;
        // If the builder is null, this throws a null-parameter exception before any setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }
}
