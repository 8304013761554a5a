/*
 * Runnable that changes visibility on the rate-review screen, acting on a different view in each
 * mode. Mode 0 removes primaryActionText from the layout, and any other mode shows reviewSection.
 * Both paths throw UninitializedPropertyAccessException naming "screen" if the binding is not set
 * yet.
 */
package app.callbacks2;

import android.view.View;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisibilityTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Selects the branch in run: 0 hides the action text, and anything else shows the review
     * section.
     */
    public final int mode;
    
    public ButtonVisibilityTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
    @Override
    public void run() {
        switch (mode) {
            case 0: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // GONE rather than INVISIBLE, so the text also stops taking up layout space.
                screen.primaryActionText.setVisibility(View.GONE);
                break;
            }
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                screen.reviewSection.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
