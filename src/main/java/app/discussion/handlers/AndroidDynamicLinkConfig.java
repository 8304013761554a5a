/*
 * Configures the Android part of a dynamic link. A single shared instance receives the
 * AndroidParameters builder, sets the app's minimum version code on it to 6, and returns Unit.
 */
package app.discussion.handlers;

import com.google.firebase.dynamiclinks.DynamicLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidDynamicLinkConfig extends Lambda implements Function1 {
    /**
     * The handler keeps no state, so this one instance of arity 1 serves every caller.
     */
    public static final AndroidDynamicLinkConfig INSTANCE = new AndroidDynamicLinkConfig(1);

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder androidParameters = (DynamicLink.AndroidParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(androidParameters, "$this$androidParameters");
        androidParameters.setMinimumVersion(6);
        return Unit.INSTANCE;
    }

    public AndroidDynamicLinkConfig(int arity) {
        super(arity);
    }
}
