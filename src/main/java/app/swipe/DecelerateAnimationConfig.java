/*
 * Bundles a swipe direction, a duration and a decelerate interpolator as an AnimationSetting;
 * values are fixed at construction and only the direction goes through the interface.
 */
package app.swipe;

import android.view.animation.DecelerateInterpolator;

import app.swipe.animation.AnimationSetting;

public final class DecelerateAnimationConfig implements AnimationSetting {

    public final int duration;
    public final DecelerateInterpolator interpolator;
    public final SwipeDirection direction;

    public DecelerateAnimationConfig(SwipeDirection direction, int duration,DecelerateInterpolator interpolator) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.direction = direction;
    }
    @Override
    public SwipeDirection getDirection() {
        return direction;
    }
}
