/*
 * Feeds each frame of a float animation into the interpolation of the bottom sheet's shape
 * drawable.
 */
package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetOffsetListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        MaterialShapeDrawable materialShapeDrawable = this.behavior.materialShapeDrawable;
        // A sheet without a shape drawable is skipped on every frame.
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setInterpolation(floatValue);
        }
    }
}
