/*
 * Configures the Android part of a Firebase dynamic link: its one shared, stateless instance is
 * passed as the block to androidParameters, receives the builder and sets the minimum app version
 * to 6.
 */
package dalrezo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidParametersConfigurer extends Lambda implements Function1 {
    public static final AndroidParametersConfigurer INSTANCE = new AndroidParametersConfigurer(1);

    public AndroidParametersConfigurer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder $this$androidParameters = (DynamicLink.AndroidParameters.Builder)obj;
        Intrinsics.checkNotNullParameter($this$androidParameters, "$this$androidParameters");
        // Only the minimum version is set, so every other Android parameter keeps the builder's
        // defaults.
        $this$androidParameters.setMinimumVersion(6);
        return Unit.INSTANCE;
    }
}
