/*
 * Runnable that hides the notification list in mode 0 and, in any other mode, shows the
 * empty-state layout. Running both, one per mode, swaps the list for the empty view. Each run
 * reads the activity's view binding at that moment.
 */
package app.notification.handlers;

import android.view.View;
import app.ui.binding.NotificationBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRecyclerVisibilityTask implements Runnable {
    /**
     * 0 hides the RecyclerView; any other value shows the LinearLayout at emptyContainer.pool.
     */
    public final int mode;
    public final NotificationActivity activity;

    public NotificationRecyclerVisibilityTask(NotificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        NotificationActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = NotificationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NotificationBinding notificationBinding = activity.binding;
                // A null binding throws an uninitialized-property exception naming binding, so the
                // task must run after the binding is set.
                if (notificationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) notificationBinding.recyclerView).setVisibility(8);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NotificationBinding notificationBinding = activity.binding;
                if (notificationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) notificationBinding.emptyContainer.pool).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
