/*
 * Immutable pair of a dismiss callback and viewer state, copied from a Builder. The Builder
 * defaults to a default ImageViewerState and DefaultOnDismiss.
 */
package app.viewer;

import kotlin.jvm.internal.Lambda;

public final class ImageViewerConfig {
    public final Lambda onDismiss;
    public final ImageViewerState state;


    public static final class Builder {

        public ImageViewerState state = new ImageViewerState(0);

        public Lambda onDismiss = DefaultOnDismiss.INSTANCE;

    }


    public ImageViewerConfig() {
        // The no-argument form applies the builder defaults unchanged.
        this(new Builder());
    }

    public ImageViewerConfig(Builder builder) {
        this.onDismiss = builder.onDismiss;
        this.state = builder.state;
    }

}
