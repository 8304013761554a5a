/*
 * A zero-argument click callback bound to one topic row: invoking it forwards the captured
 * position and topic to the TopicAdapter's onSubItemClick function.
 */
package com.ixrevio.ui.discussionForum.topic;

import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TopicItemClickHandler
extends Lambda
implements Function0 {
    public final TopicListingActivity.TopicAdapter adapter;
    /**
     * Captured when the handler is built, so it is the row's index at bind time, not at click
     * time.
     */
    public final int position;
    public final GroupTopicListResponse.Paging.GroupTopicListData topic;

    @Override
    public final Object invoke() {
        this.adapter.onSubItemClick.invoke(this.position, this.topic);
        return Unit.INSTANCE;
    }

    public TopicItemClickHandler(TopicListingActivity.TopicAdapter adapter, int position, GroupTopicListResponse.Paging.GroupTopicListData topic) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.topic = topic;
    }
}
