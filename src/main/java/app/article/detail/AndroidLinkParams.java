/*
 * Configures the Android part of a Firebase dynamic link: passed to the androidParameters builder
 * call, it sets the minimum app version that the link requires. One shared instance is used
 * because it keeps no state.
 */
package app.article.detail;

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
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }

    public AndroidLinkParams(int i) {
        super(i);
    }
}
