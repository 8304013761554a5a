/*
 * Runnable that switches the rating bar on or off on the rate-review screen. Mode 0 enables it,
 * and every other mode disables it. Both paths throw UninitializedPropertyAccessException naming
 * "screen" if the activity's binding is still null.
 */
package app.callbacks2;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonEnabledTask implements Runnable {
    public final RateReviewActivity activity;
    /**
     * Picks the branch in run; only 0 is special, and any other value disables the bar.
     */
    public final int mode;
    
    public ButtonEnabledTask(RateReviewActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    
    @Override
    public void run() {
        // Android views must be changed on the thread that created them, so this should run there.
        switch (mode) {
            case 0: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                screen.ratingBar.setEnabled(true);
                break;
            }
            default: {
                RateReviewActivity activity = this.activity;
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                screen.ratingBar.setEnabled(false);
                break;
            }
        }
    }
}
