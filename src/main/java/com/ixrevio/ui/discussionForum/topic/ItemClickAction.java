/*
 * A zero-argument Kotlin function for one topic row in the topic list. When invoked, it passes its
 * stored list position and topic to the adapter's onSubItemClick reference. That reference calls
 * onGroupSubItem on the listing activity, which opens the post list for that topic.
 */
package com.ixrevio.ui.discussionForum.topic;

import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse.Paging.GroupTopicListData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
        public final TopicListingActivity.TopicAdapter adapter;
        public final int position;
        public final GroupTopicListData data;

        public ItemClickAction(TopicListingActivity.TopicAdapter adapter, int position, GroupTopicListData data) {
            super(0);
            this.adapter = adapter;
            this.position = position;
            this.data = data;
        }

        @Override
        public final Object invoke() {
            adapter.onSubItemClick.invoke(position, data);
            return Unit.INSTANCE;
        }
    }
