package app.typeface;

import android.view.animation.Animation;

/**
 * A no-op proxy for [Animation.AnimationListener] that performs an action on the [onAnimationEnd]
 * event.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Read into a local so the null check and the call use the same reference even if endAction is
     * reassigned.
     */
    public ConversationLambda endAction;

    @Override
    public final void onAnimationEnd(Animation animation) {
        ConversationLambda animationEndBox = endAction;
        if (animationEndBox != null)
            animationEndBox.invoke(animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
