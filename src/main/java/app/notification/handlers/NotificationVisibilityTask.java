/*
 * Runnable that hides the empty-state layout in mode 0 and hides the progress frame in any other
 * mode. Each run reads the activity's current view binding, so the task can be created early but
 * must not run before that binding is set.
 */
package app.notification.handlers;

import android.view.View;
import app.ui.binding.NotificationBinding;

import android.widget.LinearLayout;

import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationVisibilityTask implements Runnable {
    /**
     * 0 hides the LinearLayout at emptyContainer.pool; any other value hides the progress frame.
     */
    public final int mode;
    public final NotificationActivity activity;

    public NotificationVisibilityTask(NotificationActivity activity, int mode) {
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
                // Running with a null binding throws an uninitialized-property exception naming
                // binding rather than a NullPointerException.
                if (notificationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) notificationBinding.emptyContainer.pool).setVisibility(View.GONE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NotificationBinding notificationBinding = activity.binding;
                if (notificationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                notificationBinding.progressFrame.setVisibility(View.GONE);
                return;
            }
        }
    }
}
