/*
 * Configures a Firebase Dynamic Links Android-parameters builder by setting its minimum version to
 * 6. One shared, stateless instance serves every call.
 */
package app.sharing;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidParametersInitializer extends Lambda implements Function1 {
    /**
     * Built with arity 1, which matches the single builder argument that invoke receives.
     */
    public static final AndroidParametersInitializer INSTANCE = new AndroidParametersInitializer(1);

    public AndroidParametersInitializer(int argCount) {
        super(argCount);
    }

    @Override
    public final Object invoke(final Object p0) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) p0;
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }
}
