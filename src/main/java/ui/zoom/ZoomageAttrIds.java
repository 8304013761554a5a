/*
 * Attribute ids for the zoomage view's styled attributes; a TypedArray obtained with this array is
 * read by each attribute's index here.
 */
package ui.zoom;

import com.ixrevio.R;

public final class ZoomageAttrIds {

    public static final int[] attrs = {R.attr.zoomage_animateOnReset, R.attr.zoomage_autoCenter, R.attr.zoomage_autoResetMode, R.attr.zoomage_doubleTapToZoom, R.attr.zoomage_doubleTapToZoomScaleFactor, R.attr.zoomage_maxScale, R.attr.zoomage_minScale,
            R.attr.zoomage_restrictBounds, R.attr.zoomage_translatable, R.attr.zoomage_zoomable};
}
