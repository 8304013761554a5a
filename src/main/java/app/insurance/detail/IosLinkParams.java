/*
 * Kotlin lambda that configures the iOS part of a Firebase dynamic link by setting an App Store id
 * and a minimum app version of "1.1". One shared instance lives in IOS_PARAMS.
 */
package app.insurance.detail;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IosLinkParams extends Lambda implements Function1 {
    public static final IosLinkParams IOS_PARAMS;

    static {
        IOS_PARAMS = new IosLinkParams(1);
    }

    public IosLinkParams(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        // The iOS minimum version is a string, unlike the integer version code used on Android.
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }
}
