/*
 * Configures the iOS part of a dynamic link. When invoked with an IosParameters builder, it sets
 * the App Store id and a minimum app version of "1.1", then returns Unit.
 */
package app.consultation.fragments;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IosParamsInitializer extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final IosParamsInitializer INSTANCE = new IosParamsInitializer(1);

    @Override
    public final Object invoke(Object o) {
        DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) o;
        builder.setAppStoreId("YOUR_APP_STORE_ID");
        builder.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }

    public IosParamsInitializer(int arity) {
        super(arity);
    }
}
