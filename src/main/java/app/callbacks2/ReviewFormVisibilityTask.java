/*
 * Runnable with one change for each mode on the rate-review screen. Mode 0 disables the rating
 * bar, and any other mode makes primaryActionText visible. Both paths throw
 * UninitializedPropertyAccessException naming "screen" if the activity's binding is still null.
 */
package app.callbacks2;

import android.view.View;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFormVisibilityTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Picks the branch in run: only 0 disables the bar, and all other values show the action text.
     */
    public final int mode;
    
    public ReviewFormVisibilityTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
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
                // Disabling stops user input on the bar, but the bar stays visible.
                screen.ratingBar.setEnabled(false);
                break;
            }
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                screen.primaryActionText.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
