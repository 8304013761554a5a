/*
 * Fills in the Android parameters of a Firebase dynamic link. It is a one-argument builder lambda
 * that takes the Android-parameters builder, sets its minimum app version to 6 and returns Unit.
 */
package app.timeline;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidParametersInitializer extends Lambda implements Function1 {
    /**
     * One shared instance; the lambda keeps no state, so a single object serves every call.
     */
    public static final AndroidParametersInitializer DEFAULT = new AndroidParametersInitializer(1);

    public AndroidParametersInitializer(int i2) {
        super(i2);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }
}
