/*
 * Runnable that changes the visibility of one view in the topic listing screen through the
 * activity's view binding; the kind given at construction picks which view. Both branches throw
 * Kotlin's uninitialised-property exception if the binding has not been set yet, and the return
 * after that throw is never reached.
 */
package app.share.links;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ActivityTopicListingBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;

/**
 * Kind numbers are not shared with TopicListingShowRunnable. Here 0 hides the included layout,
 * while there 0 shows the loader frame.
 */
public final class TopicListingHideRunnable implements Runnable {
    /**
     * Only 0 is matched; every other value takes the default branch.
     */
    public final int kind;

    public final TopicListingActivity activity;

    public TopicListingHideRunnable(TopicListingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 hides the included (empty) layout, any other kind shows the list.
    @Override
    public final void run() {
        final TopicListingActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The included layout's root is cast to LinearLayout below, so a root of another
                // type would throw ClassCastException.
                ActivityTopicListingBinding activityTopicListingBinding = activity.binding;
                if (activityTopicListingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                ((LinearLayout) activityTopicListingBinding.includedLayout.pool).setVisibility(View.GONE);
                return;
            }
            default: {
                ActivityTopicListingBinding activityTopicListingBinding2 = activity.binding;
                if (activityTopicListingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                // Only the list is made visible here; every other view keeps its current state.
                activityTopicListingBinding2.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
