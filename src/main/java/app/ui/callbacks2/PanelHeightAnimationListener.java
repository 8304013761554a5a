/*
 * Relays every animation frame to the panel: the animator's current value is cast to Float and
 * passed to applyAnimatedValue, so a non-float animator would throw ClassCastException.
 */
package app.ui.callbacks2;

import android.animation.ValueAnimator;

/**
 * Forwards each animated value to the CollapsingPanel.
 */
public final class PanelHeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingPanel panel;

    public PanelHeightAnimationListener(CollapsingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        panel.applyAnimatedValue((Float) animation.getAnimatedValue());
    }
}
