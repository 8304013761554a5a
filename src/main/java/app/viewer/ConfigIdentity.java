/*
 * Single-argument function that returns its ImageViewerConfig argument unchanged, after a cast and
 * a null check.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigIdentity extends Lambda implements Function1 {
    public static final ConfigIdentity INSTANCE = new ConfigIdentity(1);

    public ConfigIdentity(int arity) {
        super(arity);
    }


    public final Object invoke(Object obj) {
        // An argument of another type fails here with ClassCastException; a null passes the cast
        // and is then rejected by the null check.
        ImageViewerConfig imageViewerConfig = (ImageViewerConfig) obj;
        Intrinsics.checkNotNullParameter(imageViewerConfig, "it");
        return imageViewerConfig;
    }
}
