/*
 * Animator listener that, when an animation ends, does one of two things chosen by kind. Kind 0
 * calls d() on a BaseTransientBottomBar target, and any other kind sets field i of a
 * HideBottomViewOnScrollBehavior target to null.
 */
package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The target must have the type that kind expects, or the cast throws ClassCastException
        // when the animation ends.
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).d();
                return;
            default:
                ((HideBottomViewOnScrollBehavior) this.target).i = null;
                return;
        }
    }
}
