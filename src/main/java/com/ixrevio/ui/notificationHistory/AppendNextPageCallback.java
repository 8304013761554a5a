/*
 * Receives the next page of notifications after the scroll listener has appended a loading row. It
 * drops the list's last row, which must be that loading row, then appends the new page. The
 * adapter is notified of both changes, so the RecyclerView updates just those positions.
 */
package com.ixrevio.ui.notificationHistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AppendNextPageCallback extends Lambda implements Function1 {
    public final /* synthetic */ NotificationActivity this$0;

    public AppendNextPageCallback(NotificationActivity notificationActivity) {
        super(1);
        this.this$0 = notificationActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ArrayList newList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(newList, "newList");
        NotificationActivity notificationActivity = this.this$0;
        NotificationActivity.NotificationAdapter notificationAdapter = notificationActivity.adapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The list must hold at least one row, because with an empty list this index is -1 and the
        // removal throws. Example: 20 notifications plus the loading row give size 21 and
        // lastPosition 20.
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
        NotificationActivity.NotificationAdapter notificationAdapter4 = notificationActivity.adapter;
        if (notificationAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList items = notificationAdapter4.items;
        // The size is taken after the removal. With 20 rows left and a 10-item page, the insertion
        // is reported at positions 20 to 29. An empty page reports zero inserted rows.
        int size = items.size();
        items.addAll(newList);
        notificationAdapter4.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }
}
