/*
 * Configures the iOS part of the dynamic link built by CommentRepliesLinkBuilder. The shared
 * INSTANCE sets an App Store id and a minimum version on the iOS parameters builder it receives.
 */
package app.discussion.handlers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.google.firebase.dynamiclinks.DynamicLink;

public final class IosParamsInitializer extends Lambda implements Function1 {
    public static final IosParamsInitializer INSTANCE = new IosParamsInitializer(1);

    public IosParamsInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        // The minimum version here is a string, unlike the integer passed on the Android side.
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }
}
