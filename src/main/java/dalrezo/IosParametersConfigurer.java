/*
 * Fills the iOS part of a Firebase dynamic link: its one shared instance is passed with a bundle
 * id to iosParameters and sets the store id and the minimum version on the builder.
 */
package dalrezo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class IosParametersConfigurer extends Lambda implements Function1 {
    public static final IosParametersConfigurer INSTANCE = new IosParametersConfigurer(1);

    public IosParametersConfigurer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.IosParameters.Builder $this$iosParameters = (DynamicLink.IosParameters.Builder)obj;
        Intrinsics.checkNotNullParameter($this$iosParameters, "$this$iosParameters");
        $this$iosParameters.setAppStoreId("APP_STORE_ID");
        // The minimum version is a string here, unlike the integer set for Android.
        $this$iosParameters.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }

}
