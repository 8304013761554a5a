/*
 * Shows the binding's cardView once an animation ends; the other callbacks only check their
 * argument.
 */
package app.insurance.payment;

import app.ui.binding.LottieLoaderBinding;

import android.animation.Animator;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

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
        // Each callback throws if handed a null animator, even where it does nothing else.
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A visibility of 0 is View.VISIBLE; cardView is cast to TextView, so a view of another
        // type throws ClassCastException when the animation ends.
        Intrinsics.checkNotNullParameter(animator, "p0");
        ((TextView) this.binding.cardView).setVisibility(0);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
