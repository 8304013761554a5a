/*
 * Stateless Kotlin lambda, shared through INSTANCE, that the dynamic-link builder applies to the
 * Firebase Android-parameters builder; it sets nothing but the minimum app version.
 */
package app.audio;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidLinkParams extends Lambda implements Function1 {
    public static final AndroidLinkParams INSTANCE = new AndroidLinkParams(1);

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        // Minimum Android version code the link asks for, fixed here rather than read from build
        // settings.
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }

    public AndroidLinkParams(int arity) {
        super(arity);
    }
}
