/*
 * Runnable that makes one view of the topic listing screen visible, chosen by the kind given at
 * construction, reading the view from the activity's binding. Neither branch hides anything, so
 * swapping views takes a TopicListingHideRunnable as well.
 */
package app.share.links;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ActivityTopicListingBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;

public final class TopicListingShowRunnable implements Runnable {
    /**
     * Fixed for each instance, so the same Runnable can be posted repeatedly with the same effect.
     */
    public final int kind;

    public final TopicListingActivity activity;

    public TopicListingShowRunnable(TopicListingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 shows the loader frame, any other kind shows the included (empty) layout.
    @Override
    public final void run() {
        final TopicListingActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ActivityTopicListingBinding activityTopicListingBinding = activity.binding;
                // A null binding throws Kotlin's uninitialised-property exception; the return
                // after it is never reached.
                if (activityTopicListingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                activityTopicListingBinding.frameLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // The included layout's root gets the same LinearLayout cast as in
                // TopicListingHideRunnable.
                ActivityTopicListingBinding activityTopicListingBinding2 = activity.binding;
                if (activityTopicListingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                ((LinearLayout) activityTopicListingBinding2.includedLayout.pool).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
