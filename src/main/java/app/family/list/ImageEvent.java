/*
 * A closed set of events an image list can report: deleting an image, selecting an image, or
 * supplying a view for a tooltip to anchor to. Only TooltipAnchor rejects a null argument; the two
 * image events accept null.
 */
package app.family.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public abstract class ImageEvent {
    public static final class ImageDeletion
    extends ImageEvent {
        public final ImageData image;

        public ImageDeletion(ImageData imageData) {
            this.image = imageData;
        }
    }

    public static final class ImageSelection
    extends ImageEvent {
        public final ImageData image;

        public ImageSelection(ImageData imageData) {
            this.image = imageData;
        }
    }

    public static final class TooltipAnchor
    extends ImageEvent {
        public final View anchor;

        public TooltipAnchor(View view) {
            Intrinsics.checkNotNullParameter(view, "anchor");
            this.anchor = view;
        }
    }
}
