/*
 * Runnable to be posted that changes one view of the TimelineFragment's binding, chosen by the int
 * given to the constructor. With 0 it hides the recycler view; with any other value it shows the
 * toolbar's pool layout. If the binding is not set yet, it throws the uninitialized-property
 * exception, so it must run only while the fragment's view is bound.
 */
package app.timeline;

import app.ui.binding.SearchResultsBinding;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class HideLayoutRunnable implements Runnable {
    /**
     * Selects the action: 0 takes the first case and every other value the default.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TimelineFragment f$0;

    public /* synthetic */ HideLayoutRunnable(TimelineFragment timelineFragment, int i2) {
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
                    // 8 is View.GONE, so the list also stops taking up layout space.
                    searchResultsBinding.recyclerView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The default case makes the toolbar's pool layout visible, with 0 being
                // View.VISIBLE.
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
