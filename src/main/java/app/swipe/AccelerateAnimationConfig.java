/*
 * Bundles a swipe direction, a duration and an accelerate interpolator as an AnimationSetting;
 * values are fixed at construction and only the direction goes through the interface.
 */
package app.swipe;

import android.view.animation.AccelerateInterpolator;

import app.swipe.animation.AnimationSetting;

public final class AccelerateAnimationConfig implements AnimationSetting {

    public final int duration;
    public final AccelerateInterpolator interpolator;
    public final SwipeDirection direction;

    public AccelerateAnimationConfig(SwipeDirection direction,int duration,AccelerateInterpolator interpolator) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.direction = direction;
    }
    @Override
    public SwipeDirection getDirection() {
        return direction;
    }
}
