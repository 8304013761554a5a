package app.insurance.payment;

import app.ui.binding.LottieLoaderBinding;

import android.animation.Animator;
import android.widget.TextView;

/**
 * Makes the binding's text view visible when the animation ends.
 */
public final class ShowViewAnimatorListener implements Animator.AnimatorListener {
    public final LottieLoaderBinding binding;

    public ShowViewAnimatorListener(LottieLoaderBinding lottieLoaderBinding) {
        this.binding = lottieLoaderBinding;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Xb.k_2.f(animator, "p0");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // 0 is View.VISIBLE. Android also calls onAnimationEnd after a cancel, so the view is
        // shown either way.
        Xb.k_2.f(animator, "p0");
        ((TextView) this.binding.cardView).setVisibility(0);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Xb.k_2.f(animator, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Xb.k_2.f(animator, "p0");
    }
}
