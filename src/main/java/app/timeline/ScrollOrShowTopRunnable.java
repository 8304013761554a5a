/*
 * Runnable to be posted that acts on the TimelineFragment's binding, chosen by the int given to
 * the constructor. With 0 it smooth-scrolls the list back to its first item. With any other value
 * it starts the pulse animation on the empty-state layout; ClickEventHandler posts it with 1 right
 * after making that layout visible. If the binding is not set yet, it throws the
 * uninitialized-property exception.
 */
package app.timeline;

import app.support.CommonUtilsKt;
import app.ui.binding.SearchResultsBinding;

import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ScrollOrShowTopRunnable implements Runnable {
    /**
     * Selects the action: 0 scrolls and every other value pulses.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TimelineFragment f$0;

    public /* synthetic */ ScrollOrShowTopRunnable(TimelineFragment timelineFragment, int i2) {
        this.$r8$classId = i2;
        this.f$0 = timelineFragment;
    }

    @Override
    public final void run() {
        int i2 = this.$r8$classId;
        TimelineFragment timelineFragment = this.f$0;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                SearchResultsBinding searchResultsBinding = timelineFragment.binding;
                if (searchResultsBinding != null) {
                    // Animates the scroll to position 0 instead of jumping there.
                    searchResultsBinding.recyclerView.smoothScrollToPosition(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                SearchResultsBinding searchResultsBinding2 = timelineFragment.binding;
                if (searchResultsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = searchResultsBinding2.emptyStateLayout;
                // llTop is only the name used in the exception message if the layout reference is
                // null.
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "llTop");
                // Starts the pulse on the layout; the layout is expected to be visible already
                // when this runs.
                CommonUtilsKt.startPulseAnimation(relativeLayout);
                return;
        }
    }
}
