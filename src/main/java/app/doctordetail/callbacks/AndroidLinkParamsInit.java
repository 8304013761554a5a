/*
 * Configures the Android part of a Firebase dynamic link through one shared stateless instance.
 * The instance is passed to the androidParameters builder extension, where it sets the lowest app
 * version code the link asks for.
 */
package app.doctordetail.callbacks;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidLinkParamsInit extends Lambda implements Function1 {
    public static final AndroidLinkParamsInit INSTANCE = new AndroidLinkParamsInit(1);

    public AndroidLinkParamsInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        // Version code 6 is the lowest installed app version the link declares it supports.
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }
}
