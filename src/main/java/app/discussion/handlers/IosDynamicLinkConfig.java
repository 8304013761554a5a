/*
 * Configures the iOS part of a dynamic link. A single shared instance receives the IosParameters
 * builder, sets its App Store id and a minimum version of "1.1", and returns Unit.
 */
package app.discussion.handlers;

import com.google.firebase.dynamiclinks.DynamicLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IosDynamicLinkConfig extends Lambda implements Function1 {
    public static final IosDynamicLinkConfig INSTANCE = new IosDynamicLinkConfig(1);

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.IosParameters.Builder iosParameters = (DynamicLink.IosParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(iosParameters, "$this$iosParameters");
        iosParameters.setAppStoreId("APP_STORE_ID");
        // The minimum version is given as a string here, while the Android config takes a number.
        iosParameters.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }

    public IosDynamicLinkConfig(int arity) {
        super(arity);
    }
}
