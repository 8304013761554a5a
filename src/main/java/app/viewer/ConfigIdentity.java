package app.viewer;

import functions.Function1;

import app.box.Intrinsics;
import app.box.Lambda;

/**
 * Identity function over configs; casts, null-checks and returns the same argument.
 */
public final class ConfigIdentity extends Lambda implements Function1 {
    public static final ConfigIdentity INSTANCE = new ConfigIdentity(1);

    public ConfigIdentity(int arity) {
        super(arity);
    }


    public final Object invoke(Object obj) {
        ImageViewerConfig imageViewerConfig = (ImageViewerConfig) obj;
        Intrinsics.checkNotNullParameter(imageViewerConfig, "it");
        return imageViewerConfig;
    }
}
