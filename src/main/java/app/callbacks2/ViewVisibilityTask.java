/*
 * Runnable that shows or hides reviewSection on the rate-review screen. Mode 0 makes it VISIBLE,
 * and any other mode sets it to GONE. Both paths throw UninitializedPropertyAccessException naming
 * "screen" if the activity's binding is still null.
 */
package app.callbacks2;

import android.view.View;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Picks the branch in run: 0 shows the section, and every other value hides it.
     */
    public final int mode;
    
    public ViewVisibilityTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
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
                screen.reviewSection.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // GONE also removes the section's space from the layout.
                screen.reviewSection.setVisibility(View.GONE);
                break;
            }
        }
    }
}
