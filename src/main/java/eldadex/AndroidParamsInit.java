/*
 * Sets the minimum Android app version code of a dynamic link to 6.
 */
package eldadex;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;
import kotlin.jvm.functions.Function1;

public final class AndroidParamsInit extends Lambda implements Function1 {
    /**
     * The lambda captures nothing, so one shared INSTANCE serves every link built.
     */
    public static final AndroidParamsInit INSTANCE = new AndroidParamsInit(1);

    @Override
    public final Object invoke(Object o) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }

    public AndroidParamsInit(int i) {
        super(i);
    }
}
