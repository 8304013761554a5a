/*
 * Grows a view's layout height from zero toward a given value as the animation runs, requesting a
 * layout on each frame.
 */
package app.support;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimation extends Animation {
    public final int targetHeight;
    public final View target;

    public ExpandAnimation(int i, View view) {
        this.target = view;
        this.targetHeight = i;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        View view = this.target;
        // Example: a target of 300 at f = 0.5 gives 150; on the final frame the height becomes -2,
        // WRAP_CONTENT, so the end size follows the content, not the target.
        view.getLayoutParams().height = f == 1.0f ? -2 : (int) (this.targetHeight * f);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
