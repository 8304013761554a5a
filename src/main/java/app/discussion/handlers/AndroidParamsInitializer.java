/*
 * Configures the Android part of a Firebase dynamic link. CommentRepliesLinkBuilder passes the
 * shared INSTANCE to androidParameters, and invoke receives the Android parameters builder as its
 * receiver and sets the minimum app version to 6.
 */
package app.discussion.handlers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidParamsInitializer extends Lambda implements Function1 {
    public static final AndroidParamsInitializer INSTANCE = new AndroidParamsInitializer(1);

    public AndroidParamsInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) obj;
        // A null builder throws here before the minimum version is set.
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }
}
