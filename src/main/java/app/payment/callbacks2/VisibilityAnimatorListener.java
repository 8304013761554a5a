/*
 * Reveals the cardView of a LottieLoaderBinding, as a TextView, once the animation it listens to
 * ends. Start, repeat and cancel only check that the animator is non-null.
 */
package app.payment.callbacks2;

import app.ui.binding.LottieLoaderBinding;

import android.animation.Animator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final LottieLoaderBinding holder;

    public VisibilityAnimatorListener(LottieLoaderBinding lottieLoaderBinding) {
        this.holder = lottieLoaderBinding;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        // Android calls onAnimationEnd after onAnimationCancel too, so a cancelled animation also
        // reveals the view (0 is View.VISIBLE). The cast throws if cardView is not a TextView.
        LottieLoaderBinding lottieLoaderBinding = this.holder;
        ((TextView) lottieLoaderBinding.cardView).setVisibility(0);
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
