/*
 * Sets 6 as the minimum Android app version code on a dynamic link's Android parameters; the
 * lambda keeps no state, so PackageDynamicLink passes one shared instance.
 */
package app.solbetia;

import com.google.firebase.dynamiclinks.DynamicLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidLinkParams extends Lambda implements Function1 {
    public static final AndroidLinkParams instance = new AndroidLinkParams(1);

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }

    public AndroidLinkParams(int i) {
        super(i);
    }
}
