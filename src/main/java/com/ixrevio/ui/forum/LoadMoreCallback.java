/*
 * Appends a further page of topics to GroupActivity's list after a scroll-triggered load. Unlike
 * the first-page callback in onCreate, it posts no view-state change and runs no empty-state test.
 * It only grows the adapter's shared list and announces the inserted range.
 */
package com.ixrevio.ui.forum;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreCallback extends Lambda implements Function1 {
    public final GroupActivity activity;

    public LoadMoreCallback(GroupActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        List list = (List) p0;
        Intrinsics.checkNotNullParameter(list, "newList");
        GroupActivity groupActivity = this.activity;
        GroupActivity.GroupAdapter groupAdapter = groupActivity.adapter;
        if (groupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Read before addAll, so the insert range starts at the old end. For example, with 21 rows
        // and a 10-item page, positions 21 to 30 are inserted.
        int itemCount = groupAdapter.getItemCount();
        GroupActivity.GroupAdapter groupAdapter1 = groupActivity.adapter;
        if (groupAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Appending through the adapter also grows allGroupList, because both refer to the same
        // list.
        groupAdapter1.items.addAll(list);
        RecyclerView.Adapter recyclerAdapter = groupActivity.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemRangeInserted(itemCount, list.size());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
