/*
 * Shared, stateless Kotlin function object for the Firebase Dynamic Links Android-parameters
 * builder. It sets the builder's minimum version to 6 and returns Unit, so it can be passed
 * wherever a Kotlin builder lambda is expected.
 */
package app.share.links;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidParametersConfigurer extends Lambda implements Function1 {
    public AndroidParametersConfigurer(int arity) { super(arity); }

    public static final AndroidParametersConfigurer instance = new AndroidParametersConfigurer(1);

    @Override
    public final Object invoke(final Object o) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) o;
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }
}
