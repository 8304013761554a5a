/*
 * Runnable that shows or hides ratingSection on the rate-review screen. Mode 0 sets it to GONE,
 * and any other mode makes it VISIBLE. If the activity's binding is still null, either path throws
 * UninitializedPropertyAccessException naming "screen" instead of touching views.
 */
package app.callbacks2;

import android.view.View;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderVisibilityTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Branch selector: only 0 hides the section, and every other value shows it.
     */
    public final int mode;
    
    public HeaderVisibilityTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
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
                // GONE also frees the section's space in the layout.
                screen.ratingSection.setVisibility(View.GONE);
                break;
            }
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                screen.ratingSection.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
