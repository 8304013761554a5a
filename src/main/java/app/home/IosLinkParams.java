package app.home;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * iOS parameters for the shared dynamic link.
 */
public final class IosLinkParams extends Lambda implements Function1 {

    public static final IosLinkParams INSTANCE = new IosLinkParams(1);

    @Override
    public final Object invoke(Object obj) {

        DynamicLink.IosParameters.Builder $this$iosParameters = (DynamicLink.IosParameters.Builder) obj;
        Intrinsics.checkNotNullParameter($this$iosParameters, "$this$iosParameters");

        $this$iosParameters.setAppStoreId("YOUR_APP_STORE_ID");
        // The minimum iOS version is given as a string, unlike the integer version code used on
        // Android.
        $this$iosParameters.setMinimumVersion("1.1");

        return Unit.INSTANCE;
    }

    public IosLinkParams(int arity) {
        super(arity);
    }
}
