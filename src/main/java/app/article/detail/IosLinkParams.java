/*
 * Stateless singleton that fills the iOS part of a Firebase dynamic link, setting the App Store id
 * and the minimum app version the link needs. It is passed to the iosParameters builder call
 * together with the bundle identifier.
 */
package app.article.detail;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IosLinkParams extends Lambda implements Function1 {
    public static final IosLinkParams INSTANCE = new IosLinkParams(1);

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }

    public IosLinkParams(int i) {
        super(i);
    }
}
