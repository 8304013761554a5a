/*
 * Runnable that stops the swipe-to-refresh spinner in mode 0 and shows the empty-state layout in
 * any other mode. Running both, one per mode, ends a refresh that found nothing to list. Each run
 * reads the activity's view binding at that moment, so the binding must be set first.
 */
package app.notification.handlers;

import android.view.View;
import app.ui.binding.NotificationBinding;

import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRefreshTask implements Runnable {
    /**
     * 0 ends the refresh indicator; any other value shows the empty-state LinearLayout.
     */
    public final int mode;
    public final NotificationActivity activity;

    public NotificationRefreshTask(NotificationActivity activity, int mode) {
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
                // A null binding throws an uninitialized-property exception naming binding; the
                // throw null after it is never reached.
                if (notificationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) notificationBinding.swipeRefresh).setRefreshing(false);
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
