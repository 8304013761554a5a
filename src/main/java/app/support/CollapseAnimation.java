/*
 * Shrinks a view's layout height from a given start value toward zero as the animation runs, then
 * hides the view on the last frame.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class CollapseAnimation extends Animation {
    public final int initialHeight;
    public final View target;

    public CollapseAnimation(int i, View view) {
        this.target = view;
        this.initialHeight = i;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        View view = this.target;
        if (f != 1.0f) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int i = this.initialHeight;
            // Example: a start height of 200 at f = 0.25 gives 200 - 50 = 150. The last frame, f
            // exactly 1, does not set the height; it sets visibility to 8, View.GONE, instead.
            layoutParams.height = i - ((int) (i * f));
            view.requestLayout();
            return;
        }
        view.setVisibility(8);
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
