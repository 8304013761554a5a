/*
 * No-argument callback, run once a topic follow is confirmed. It marks the stored topic followed
 * and adds one member, applies the same change to the adapter's item at the holder's current
 * position, then rewrites the row's caption and hides its icon.
 */
package app.timeline;

import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.timelineResponse.helperModels.TopicModel;

public final class TopicFollowUpdate extends Lambda implements Function0 {
    public final TimelineAdapter.TopicViewHolder holder;
    public final TimelineAdapter adapter;
    public final TopicModel topic;
    public final int position;

    public TopicFollowUpdate(int i, TopicModel topicModel, TimelineAdapter.TopicViewHolder topicViewHolder, TimelineAdapter timelineAdapter) {
        super(0);
        this.topic = topicModel;
        this.adapter = timelineAdapter;
        this.position = i;
        this.holder = topicViewHolder;
    }

    @Override
    public final Object invoke() {
        this.topic.setFollowed(1);
        this.topic.setMembersCount(this.topic.getMembersCount() + 1);
        // The position is read at confirm time. If the list shifted since the click, a different
        // position, read from the holder, still names this row's item.
        int position = this.holder.getAbsoluteAdapterPosition();
        // getItem is called three times with the same position, so the item there must not change
        // between the calls.
        this.adapter.getItem(position).setFollowed(1);
        this.adapter.getItem(position).setMembersCount(this.adapter.getItem(position).getMembersCount() + 1);
        // The caption reads the stored topic's counts and is built as "<members> Members, <posts>
        // Posts". For example, a topic with 120 members before the follow shows 121, formatted by
        // formatCompactNumber.
        this.holder.binding.titleView.setText(CommonUtilsKt.formatCompactNumber(Integer.valueOf(this.topic.getMembersCount())) + " Members, " + CommonUtilsKt.formatCompactNumber(Integer.valueOf(this.topic.getPostsCount())) + " Posts");
        // 8 is View.GONE, so the icon also frees its space in the row.
        this.holder.binding.iconView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
