/*
 * Supplies the Android part of a dynamic link as a reusable one-argument function. The builder
 * extension calls invoke, which hands the builder to configure, and configure sets the minimum app
 * version to 6.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidLinkParamsConfig extends Lambda<Unit> implements Function1<DynamicLink.AndroidParameters.Builder, Unit> {

    /**
     * One shared stateless instance is reused for every link; arity 1 matches the single builder
     * argument.
     */
    public static final AndroidLinkParamsConfig androidParams = new AndroidLinkParamsConfig(1);

    public AndroidLinkParamsConfig(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(DynamicLink.AndroidParameters.Builder builder) {
        configure(builder);
        return Unit.INSTANCE;
    }

    public final void configure(DynamicLink.AndroidParameters.Builder androidParameters) {
        Intrinsics.checkNotNullParameter(androidParameters, "$this$androidParameters");
        androidParameters.setMinimumVersion(6);
    }
}
