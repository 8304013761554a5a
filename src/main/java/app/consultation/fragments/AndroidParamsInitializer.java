/*
 * Configures the Android part of a dynamic link. When invoked with an AndroidParameters builder,
 * it sets the minimum app version to 6 and returns Unit.
 */
package app.consultation.fragments;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AndroidParamsInitializer extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so this one shared instance serves every DynamicLinkBuilder call.
     */
    public static final AndroidParamsInitializer INSTANCE = new AndroidParamsInitializer(1);

    @Override
    public final Object invoke(Object o) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) o;
        builder.setMinimumVersion(6);
        return Unit.INSTANCE;
    }

    public AndroidParamsInitializer(int arity) {
        super(arity);
    }
}
