/*
 * Runnable that changes visibility on the rate-review screen. Mode 0 makes ratingSection visible,
 * and any other mode hides header.pool with GONE. Both paths throw
 * UninitializedPropertyAccessException naming "screen" if the activity's binding has not been
 * assigned yet.
 */
package app.callbacks2;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SectionVisibilityTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Branch selector: only 0 shows the rating section, and every other value hides the header's
     * pool view.
     */
    public final int mode;
    
    public SectionVisibilityTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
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
                screen.ratingSection.setVisibility(View.VISIBLE);
                break;
            }
            // In this branch header.pool must be a LinearLayout, otherwise the cast below throws
            // ClassCastException.
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((LinearLayout) screen.header.pool).setVisibility(View.GONE);
                break;
            }
        }
    }
}
