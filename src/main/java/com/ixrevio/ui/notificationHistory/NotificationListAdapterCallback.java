/*
 * Handles a loaded list of notifications for the adapter given at construction. It queues a task
 * on the progress frame, then queues one of two tasks depending on whether the list will still be
 * empty after the append. Finally it appends the items and reports them as inserted. Because the
 * adapter is held directly, no uninitialized-property check is made for it, while the binding is
 * still checked on each read.
 */
package com.ixrevio.ui.notificationHistory;

import app.ui.callbacks.TaskRunnable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.handlers.NotificationFrameToggleTask;

import app.ui.binding.DependencyBinder;
import app.ui.binding.NotificationBinding;

import app.ui.callbacks.ViewUpdateTask;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.NotificationModel;

import java.util.ArrayList;

public final class NotificationListAdapterCallback extends Lambda implements Function1 {
    public final /* synthetic */ NotificationActivity.NotificationAdapter $adapter;
    public final /* synthetic */ NotificationActivity this$0;

    public NotificationListAdapterCallback(NotificationActivity notificationActivity, NotificationActivity.NotificationAdapter notificationAdapter) {
        super(1);
        this.this$0 = notificationActivity;
        this.$adapter = notificationAdapter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ArrayList<NotificationModel.Paging.NotificationData> newList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(newList, "newList");
        NotificationActivity notificationActivity = this.this$0;
        NotificationBinding notificationBinding = notificationActivity.binding;
        if (notificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) notificationBinding.progressFrame).post(new NotificationFrameToggleTask(notificationActivity, 1));
        NotificationActivity.NotificationAdapter notificationAdapter = this.$adapter;
        // Count before the append, used both for the empty test and as the first inserted
        // position.
        int size = notificationAdapter.items.size();
        // Example: 0 existing rows and 0 new ones take the empty-state branch. 0 existing and 5
        // new take the recycler branch and report positions 0 to 4 as inserted.
        if (newList.size() + size == 0) {
            NotificationBinding notificationBinding2 = notificationActivity.binding;
            if (notificationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) ((DependencyBinder) notificationBinding2.emptyContainer).pool).post(new ViewUpdateTask(notificationActivity, 8));
        } else {
            NotificationBinding notificationBinding3 = notificationActivity.binding;
            if (notificationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) notificationBinding3.recyclerView).post(new TaskRunnable(notificationActivity, 8));
        }
        notificationAdapter.items.addAll(newList);
        notificationAdapter.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }
}
