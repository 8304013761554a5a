/*
 * Runnable to be posted that shows one view of the TimelineFragment's binding, chosen by the int
 * given to the constructor. With 0 it shows the progress bar; with any other value it shows the
 * toolbar's pool layout, as HideLayoutRunnable does in its default case. If the binding is not set
 * yet, it throws the uninitialized-property exception.
 */
package app.timeline;

import app.ui.binding.SearchResultsBinding;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ShowLayoutRunnable implements Runnable {
    /**
     * Selects the action: 0 takes the first case and every other value the default.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TimelineFragment f$0;

    public /* synthetic */ ShowLayoutRunnable(TimelineFragment timelineFragment, int i2) {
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
                    // 0 is View.VISIBLE.
                    searchResultsBinding.progressBar.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The default case sets the pool layout to 0, View.VISIBLE.
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                SearchResultsBinding searchResultsBinding2 = timelineFragment.binding;
                if (searchResultsBinding2 != null) {
                    ((LinearLayout) searchResultsBinding2.toolbar.pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
