/*
 * Runnable that makes the notification screen's progress frame visible in mode 0 and makes its
 * list visible in any other mode. Both paths read the activity's view binding when the task runs,
 * not when it is created.
 */
package app.notification.handlers;

import android.view.View;
import app.ui.binding.NotificationBinding;


import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationFrameVisibilityTask implements Runnable {
    /**
     * 0 targets the progress frame; any other value targets the RecyclerView.
     */
    public final int mode;
    public final NotificationActivity activity;

    public NotificationFrameVisibilityTask(NotificationActivity activity, int mode) {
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
                // A binding that is still null makes the task throw an uninitialized-property
                // exception naming binding, so the task must not run before the binding is set.
                if (notificationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                notificationBinding.progressFrame.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NotificationBinding notificationBinding = activity.binding;
                if (notificationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) notificationBinding.recyclerView).setVisibility(0);
                return;
            }
        }
    }
}
