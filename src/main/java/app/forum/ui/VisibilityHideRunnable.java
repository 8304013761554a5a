/*
 * Hides one of the all-groups screen's progress indicators: mode 0 sets the header progress to
 * GONE (8) and any other mode does the same to the footer progress. The activity's binding is read
 * when the task runs, so posting it before the binding exists is fine as long as it runs
 * afterwards.
 */
package app.forum.ui;

import app.ui.binding.AllGroupsBinding;

import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityHideRunnable implements Runnable {
    public final int mode;
    public final AllGroupsActivity activity;

    public VisibilityHideRunnable(AllGroupsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AllGroupsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = AllGroupsActivity.initialPage;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AllGroupsBinding allGroupsBinding = activity.binding;
                // An unset binding throws UninitializedPropertyAccessException, reported under the
                // name screen, and nothing is hidden.
                if (allGroupsBinding != null) {
                    allGroupsBinding.headerProgress.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AllGroupsBinding allGroupsBinding2 = activity.binding;
                if (allGroupsBinding2 != null) {
                    // GONE rather than INVISIBLE removes the footer from layout, so it also gives
                    // up the space it took below the list.
                    allGroupsBinding2.footerProgress.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
        }
    }
}
