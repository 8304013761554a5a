/*
 * Handles a loaded list of notifications for the activity's current adapter. After queuing a task
 * on the progress frame, it queues a task on the empty-state container when neither the adapter
 * nor the new list has rows, and on the recycler view otherwise. It then appends the list and
 * reports the inserted range. The adapter and binding are read from the activity on each use, so
 * both must already be initialized or an UninitializedPropertyAccessException is thrown.
 */
package com.ixrevio.ui.notificationHistory;

import app.ui.callbacks.DispatchRunnable3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.handlers.NotificationRecyclerVisibilityTask;
import app.notification.handlers.NotificationFrameVisibilityTask;

import app.ui.binding.DependencyBinder;
import app.ui.binding.NotificationBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.NotificationModel;

import java.util.ArrayList;

public final class NotificationListAppendCallback extends Lambda implements Function1 {
    public final /* synthetic */ NotificationActivity this$0;

    public NotificationListAppendCallback(NotificationActivity notificationActivity) {
        super(1);
        this.this$0 = notificationActivity;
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
        ((FrameLayout) notificationBinding.progressFrame).post(new DispatchRunnable3(notificationActivity, 7));
        NotificationActivity.NotificationAdapter notificationAdapter = notificationActivity.adapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Size before the append, which is also the first position of the inserted range. Example:
        // 12 rows and an 8-item list give insertions at positions 12 to 19.
        int size = notificationAdapter.items.size();
        // The empty branch is taken only when both counts are 0. A non-empty adapter with an empty
        // list takes the recycler branch and reports zero inserted rows.
        if (newList.size() + size == 0) {
            NotificationBinding notificationBinding2 = notificationActivity.binding;
            if (notificationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) notificationBinding2.emptyContainer.pool).post(new NotificationRecyclerVisibilityTask(notificationActivity, 1));
        } else {
            NotificationBinding notificationBinding3 = notificationActivity.binding;
            if (notificationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) notificationBinding3.recyclerView).post(new NotificationFrameVisibilityTask(notificationActivity, 1));
        }
        NotificationActivity.NotificationAdapter notificationAdapter2 = notificationActivity.adapter;
        if (notificationAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Items are added before the notification, so the adapter already holds them when the
        // RecyclerView asks for the new positions.
        notificationAdapter2.items.addAll(newList);
        NotificationActivity.NotificationAdapter notificationAdapter3 = notificationActivity.adapter;
        if (notificationAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        notificationAdapter3.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }
}
