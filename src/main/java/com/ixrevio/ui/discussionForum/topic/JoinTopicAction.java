/*
 * A zero-argument Kotlin function that starts joining one topic from its row in the topic list.
 * invoke reads the topic id and wraps the adapter, row position and topic in a
 * TopicItemClickHandler. It then hands everything to the static TopicListingActivity.joinTopic,
 * which shows a loading overlay, runs the join request and passes its result to an observer
 * together with that handler.
 */
package com.ixrevio.ui.discussionForum.topic;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse.Paging.GroupTopicListData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JoinTopicAction extends Lambda implements Function0 {
        public final TopicListingActivity.TopicAdapter adapter;
        public final GroupTopicListData topicData;
        public final GroupTopicListData topic;
        public final RecyclerView.ViewHolder holder;
        public final int position;
        public final TopicListingActivity activity;

        public JoinTopicAction(TopicListingActivity activity, GroupTopicListData topicData, RecyclerView.ViewHolder holder,
                GroupTopicListData topic, int position, TopicListingActivity.TopicAdapter adapter) {
            super(0);
            this.activity = activity;
            this.topicData = topicData;
            this.holder = holder;
            this.topic = topic;
            this.position = position;
            this.adapter = adapter;
        }

        @Override
        public final Object invoke() {
            // The id sent to the server comes from topicData, while topic, not topicData, is what
            // travels on to the observer and the handler.
            int topicId = this.topicData.getId();
            MaterialCardView cardView = ((TopicListingActivity.TopicAdapter.TopicViewHolder) this.holder).itemBinding.joinCard;
            TopicItemClickHandler callback = new TopicItemClickHandler(this.adapter, this.position, this.topic);
            TopicListingActivity.joinTopic(activity, topicId, this.topic, this.position, callback);
            return Unit.INSTANCE;
        }
    }
