/*
 * Applies a page of notifications to the activity's adapter and switches views for it. A task is
 * first queued on the progress frame. Then, if the adapter and the incoming list are both empty, a
 * task is queued on the empty-state container, and otherwise on the recycler view. The list is
 * appended last and the new rows are reported as one inserted range. The binding and adapter are
 * looked up on the activity for each use and must already be set.
 */
package com.ixrevio.ui.notificationHistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.handlers.NotificationListVisibilityTask;
import app.notification.handlers.NotificationRefreshListTask;

import app.ui.binding.DependencyBinder;
import app.ui.binding.NotificationBinding;

import app.ui.callbacks.CallbackTaskRunner;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.NotificationModel;

import java.util.ArrayList;

public final class NotificationListRefreshCallback extends Lambda implements Function1 {
    public final /* synthetic */ NotificationActivity this$0;

    public NotificationListRefreshCallback(NotificationActivity notificationActivity) {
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
        ((FrameLayout) notificationBinding.progressFrame).post(new NotificationListVisibilityTask(notificationActivity, 1));
        NotificationActivity.NotificationAdapter notificationAdapter = notificationActivity.adapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Read once before appending, and the same value marks where the inserted range begins.
        int size = notificationAdapter.items.size();
        // Example: an empty adapter with a 0-item list chooses the empty-state task. With a 4-item
        // list it chooses the recycler task, and positions 0 to 3 are reported.
        if (newList.size() + size == 0) {
            NotificationBinding notificationBinding2 = notificationActivity.binding;
            if (notificationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) ((DependencyBinder) notificationBinding2.emptyContainer).pool).post(new CallbackTaskRunner(notificationActivity, 7));
        } else {
            NotificationBinding notificationBinding3 = notificationActivity.binding;
            if (notificationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) notificationBinding3.recyclerView).post(new NotificationRefreshListTask(notificationActivity, 1));
        }
        NotificationActivity.NotificationAdapter notificationAdapter2 = notificationActivity.adapter;
        if (notificationAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        notificationAdapter2.items.addAll(newList);
        NotificationActivity.NotificationAdapter notificationAdapter3 = notificationActivity.adapter;
        if (notificationAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Reported after the items are in the list. An empty list reports a range of zero rows.
        notificationAdapter3.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }
}
