/*
 * Shared no-argument function that does nothing and returns Unit; ImageViewerConfig.Builder uses
 * it as the default onDismiss.
 */
package app.viewer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultOnDismiss extends Lambda implements Function0 {
    public static final DefaultOnDismiss INSTANCE = new DefaultOnDismiss(0);

    public DefaultOnDismiss(int arity) {
        super(arity);
    }


    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
