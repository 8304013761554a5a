/*
 * Configures the Android section of a dynamic link. One shared instance is handed to the
 * androidParameters helper, and its invoke sets a minimum version on the builder it receives.
 */
package app.home;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidLinkParams extends Lambda implements Function1 {


    /**
     * This class has no state, so one instance can serve every link that is built.
     */
    public  static final AndroidLinkParams INSTANCE = new AndroidLinkParams(1);

    @Override
    public final Object invoke(Object obj) {

        DynamicLink.AndroidParameters.Builder $this$androidParameters = (DynamicLink.AndroidParameters.Builder) obj;

        Intrinsics.checkNotNullParameter($this$androidParameters, "$this$androidParameters");
        $this$androidParameters.setMinimumVersion(6);

        return Unit.INSTANCE;
    }

    public AndroidLinkParams(int arity) {
        super(arity);
    }
}
