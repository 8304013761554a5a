/*
 * Runnable that hides the notification list in mode 0 and hides the progress frame in any other
 * mode. Each run reads the activity's current view binding, so the task can be built before the
 * view exists but not run before then.
 */
package app.notification.handlers;

import android.view.View;
import app.ui.binding.NotificationBinding;


import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationListVisibilityTask implements Runnable {
    /**
     * 0 targets the RecyclerView; any other value targets the progress frame.
     */
    public final int mode;
    public final NotificationActivity activity;

    public NotificationListVisibilityTask(NotificationActivity activity, int mode) {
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
                // Runs only once the binding is set; otherwise an uninitialized-property exception
                // naming binding is thrown.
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
                notificationBinding.progressFrame.setVisibility(View.GONE);
                return;
            }
        }
    }
}
