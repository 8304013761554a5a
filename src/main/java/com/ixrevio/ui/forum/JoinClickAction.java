/*
 * Deferred join or leave action for one topic card. invoke takes the id of groupItem and builds a
 * JoinCompletedAction from the adapter, index and item. It hands both to GroupActivity.joinGroup,
 * which sends the membership request and passes the completion action to its result observer.
 */
package com.ixrevio.ui.forum;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.forum.models.GroupTopicListResponse;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class JoinClickAction extends Lambda implements Function0 {

    public final GroupActivity activity;

    public final GroupTopicListResponse.Paging.GroupTopicListData groupItem;

    public final RecyclerView.ViewHolder holder;

    public final GroupTopicListResponse.Paging.GroupTopicListData item;

    public final int index;

    public final GroupActivity.GroupAdapter groupAdapter;

    @Override
    public final Object invoke() {
        int id = this.groupItem.getId();
        // holder must be an ItemViewHolder; a header holder makes this cast throw
        // ClassCastException.
        Object joinButton = ((GroupActivity.GroupAdapter.ItemViewHolder) this.holder).binding.joinButton;
        JoinCompletedAction completedAction = new JoinCompletedAction(this.groupAdapter, this.index, this.item);
        // The request uses groupItem's id, while item and index travel to the result observer and
        // the completion action.
        GroupActivity.joinGroup(this.activity, id, this.item, this.index, completedAction);
        return Unit.INSTANCE;
    }

    public JoinClickAction(GroupActivity activity, GroupTopicListResponse.Paging.GroupTopicListData groupItem, RecyclerView.ViewHolder holder, GroupTopicListResponse.Paging.GroupTopicListData item, int index, GroupActivity.GroupAdapter groupAdapter) {
        super(0);
        this.activity = activity;
        this.groupItem = groupItem;
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.groupAdapter = groupAdapter;
    }
}
