/*
 * Runnable for the rate-review screen that acts on a different view in each mode. Mode 0 shows
 * loaderFrame, and any other mode hides ratingSection with GONE. Both paths throw
 * UninitializedPropertyAccessException naming "screen" when the activity's binding has not been
 * assigned.
 */
package app.callbacks2;

import android.view.View;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderVisibilityTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Selects the branch in run: 0 shows the loader, and any other value hides the rating section.
     */
    public final int mode;
    
    public LoaderVisibilityTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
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
                // Showing the loader does not hide other views; those are handled by separate
                // tasks.
                screen.loaderFrame.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                screen.ratingSection.setVisibility(View.GONE);
                break;
            }
        }
    }
}
