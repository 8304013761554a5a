/*
 * Kotlin lambda that configures the Android part of a Firebase dynamic link by setting the minimum
 * app version to 6 on the builder it receives. One shared instance is kept in ANDROID_PARAMS.
 */
package app.insurance.detail;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AndroidLinkParams extends Lambda implements Function1 {
    public static final AndroidLinkParams ANDROID_PARAMS;

    static {
        ANDROID_PARAMS = new AndroidLinkParams(1);
    }

    public AndroidLinkParams(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        // The builder arrives as the receiver of the Kotlin androidParameters block, which is why
        // the null check names it "$this$androidParameters".
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }
}
