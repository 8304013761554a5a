/*
 * Deferred row-click action that forwards its stored position and item to the adapter's
 * onItemClick, which in GroupActivity is a GroupSubItemClickHandler. It keeps no state beyond the
 * three captured values and returns Unit.
 */
package com.ixrevio.ui.forum;

import com.ixrevio.ui.forum.models.GroupTopicListResponse;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {

    public final GroupActivity.GroupAdapter adapter;

    public final int position;

    public final GroupTopicListResponse.Paging.GroupTopicListData data;

    @Override
    public final Object invoke() {
        this.adapter.onItemClick.invoke(this.position, this.data);
        return Unit.INSTANCE;
    }

    public ItemClickAction(GroupActivity.GroupAdapter adapter, int index, GroupTopicListResponse.Paging.GroupTopicListData item) {
        super(0);
        this.adapter = adapter;
        this.position = index;
        this.data = item;
    }
}
