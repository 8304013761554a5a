/*
 * Runs a small task on the all-groups screen: mode 0 stops the pull-to-refresh indicator and any
 * other mode shows the empty-state layout. Both read the activity's screen binding when the task
 * runs, not when it is built. So it may be created before the binding exists, as long as it runs
 * after.
 */
package app.forum.ui;

import android.view.View;
import app.ui.binding.AllGroupsBinding;

import android.widget.LinearLayout;

import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenUpdateRunnable implements Runnable {
    public final int mode;
    public final AllGroupsActivity activity;

    public ScreenUpdateRunnable(AllGroupsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AllGroupsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AllGroupsBinding allGroupsBinding = activity.screen;
                // If screen is still unset, the Kotlin runtime throws
                // UninitializedPropertyAccessException and the throw after it is never reached.
                if (allGroupsBinding != null) {
                    allGroupsBinding.refresh.setRefreshing(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AllGroupsBinding allGroupsBinding2 = activity.screen;
                // The empty-state root, includeEmpty.pool, is cast to LinearLayout before it is
                // made visible. Nothing here hides it again.
                if (allGroupsBinding2 != null) {
                    ((LinearLayout) allGroupsBinding2.includeEmpty.pool).setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
        }
    }
}
