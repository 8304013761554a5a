/*
 * Removes the last row of the activity's adapter and reports that removal. The scroll listener
 * passes it to loadNotifications next to AppendNextPageCallback, which also removes that row but
 * then appends a page.
 */
package com.ixrevio.ui.notificationHistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

public final class RemoveLoadingItemCallback extends Lambda implements Function0 {
    public final /* synthetic */ NotificationActivity this$0;

    public RemoveLoadingItemCallback(NotificationActivity notificationActivity) {
        super(0);
        this.this$0 = notificationActivity;
    }

    @Override // Function0
    public final Object invoke() {
        NotificationActivity notificationActivity = this.this$0;
        NotificationActivity.NotificationAdapter notificationAdapter = notificationActivity.adapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Example: 15 rows including the loading row give index 14. The list must not be empty,
        // since -1 makes remove throw. The same index is used for the notification, so the
        // RecyclerView matches the list.
        int lastPosition = notificationAdapter.items.size() - 1;
        NotificationActivity.NotificationAdapter notificationAdapter2 = notificationActivity.adapter;
        if (notificationAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        notificationAdapter2.items.remove(lastPosition);
        RecyclerView.Adapter notificationAdapter3 = notificationActivity.adapter;
        if (notificationAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        notificationAdapter3.notifyItemRemoved(lastPosition);
        return Unit.INSTANCE;
    }
}
