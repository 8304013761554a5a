/*
 * Runnable with two updates for the rate-review screen. Mode 0 fills reviewInput with the review
 * text of the activity's currentRating, or null when there is none. Any other mode makes
 * header.pool visible. Both paths throw UninitializedPropertyAccessException naming "screen" when
 * the binding is not set.
 */
package app.callbacks2;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.entities.CurrentRating;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewTextUpdateTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Branch selector: 0 sets the review text, and any other value shows the header's pool view.
     */
    public final int mode;
    
    public ReviewTextUpdateTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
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
                // With no currentRating, setText(null) leaves the field empty.
                screen.reviewInput.setText(rating != null ? rating.getReviewContent() : null);
                break;
            }
            // In this branch header.pool must be a LinearLayout, or the cast below throws
            // ClassCastException.
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((LinearLayout) screen.header.pool).setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
