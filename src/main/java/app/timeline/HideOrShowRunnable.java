/*
 * Runnable to be posted that changes one view of the TimelineFragment's binding, chosen by the int
 * given to the constructor. With 0 it hides the toolbar's pool layout; with any other value it
 * shows the recycler view. It is the mirror of HideLayoutRunnable. If the binding is not set yet,
 * it throws the uninitialized-property exception.
 */
package app.timeline;

import app.ui.binding.SearchResultsBinding;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class HideOrShowRunnable implements Runnable {
    /**
     * Selects the action: 0 takes the first case and every other value the default.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TimelineFragment f$0;

    public /* synthetic */ HideOrShowRunnable(TimelineFragment timelineFragment, int i2) {
        this.$r8$classId = i2;
        this.f$0 = timelineFragment;
    }

    @Override
    public final void run() {
        int i2 = this.$r8$classId;
        TimelineFragment timelineFragment = this.f$0;
        switch (i2) {
            case 0:
                // Case 0 sets the pool layout to 8, View.GONE.
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                SearchResultsBinding searchResultsBinding = timelineFragment.binding;
                if (searchResultsBinding != null) {
                    ((LinearLayout) searchResultsBinding.toolbar.pool).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                SearchResultsBinding searchResultsBinding2 = timelineFragment.binding;
                if (searchResultsBinding2 != null) {
                    // 0 is View.VISIBLE.
                    searchResultsBinding2.recyclerView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
