/*
 * Configures the iOS part of a Firebase dynamic link through one shared stateless instance,
 * setting the App Store id and the lowest app version the link declares.
 */
package app.doctordetail.callbacks;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IosLinkParamsInit extends Lambda implements Function1 {
    public static final IosLinkParamsInit INSTANCE = new IosLinkParamsInit(1);

    public IosLinkParamsInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        // The iOS minimum version is a string such as "1.1", unlike the integer version code on
        // Android.
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }
}
