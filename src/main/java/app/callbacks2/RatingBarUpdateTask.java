/*
 * Runnable with two unrelated updates for the rate-review screen. Mode 0 sets the rating bar from
 * the activity's currentRating, or to zero when there is none. Any other mode hides loaderFrame
 * with GONE. Both paths throw UninitializedPropertyAccessException naming "screen" if the binding
 * is missing.
 */
package app.callbacks2;

import android.view.View;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.entities.CurrentRating;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingBarUpdateTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Branch selector: 0 updates the rating bar, and anything else hides the loader.
     */
    public final int mode;
    
    public RatingBarUpdateTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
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
                CurrentRating rating = activity.currentRating;
                // rating() is converted to float, so a stored 4 shows as 4.0 stars; a null
                // currentRating clears the bar to 0.0.
                screen.ratingBar.setRating(rating != null ? (float) rating.rating() : 0.0F);
                break;
            }
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                screen.loaderFrame.setVisibility(View.GONE);
                break;
            }
        }
    }
}
