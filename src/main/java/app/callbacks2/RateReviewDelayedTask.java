/*
 * A Runnable that changes one view of RateReviewActivity, chosen by kind. Kind 0 enables the
 * review input, kind 1 hides the secondary action text, and any other kind shows the bottom card.
 */
package app.callbacks2;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateReviewDelayedTask implements Runnable {

    public final int kind;
    public final RateReviewActivity activity;

    public RateReviewDelayedTask(RateReviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        RateReviewActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = RateReviewActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRateReviewBinding binding = activity.binding;
                // Each branch throws if the activity's binding is not set yet.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                binding.reviewInput.setEnabled(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRateReviewBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // 8 is View.GONE, so the text is hidden and takes no layout space.
                binding2.secondaryActionText.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRateReviewBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // 0 is View.VISIBLE.
                binding3.bottomCard.setVisibility(0);
                return;
        }
    }
}
