/*
 * Plain holder for two frame layouts, an icon and a label. The views are assigned once in the
 * constructor, with no lookup or null checks, so the caller must supply valid views.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameSlotsBinding {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public FrameSlotsBinding(
            FrameLayout leftFrame,
            FrameLayout rightFrame,
            AppCompatImageView iconView,
            AppCompatTextView labelView
    ) {
        this.leftFrame  = leftFrame;
        this.rightFrame = rightFrame;
        this.iconView   = iconView;
        this.labelView  = labelView;
    }
}
