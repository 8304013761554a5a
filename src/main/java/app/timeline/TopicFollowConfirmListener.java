/*
 * On a click, hands the adapter's event listener a ConfirmAction that carries the topic's id and a
 * TopicFollowUpdate built from the same position, topic, holder and adapter. The follow change is
 * applied only by whatever later runs that update, never by this listener itself.
 */
package app.timeline;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.timelineResponse.helperModels.TopicModel;

/**
 * Asks for confirmation before following a topic. The follow update runs later, through the
 * event's onSuccess.
 */
public final class TopicFollowConfirmListener implements View.OnClickListener {
    public final int position;
    public final TimelineAdapter.TopicViewHolder holder;
    public final TopicModel topic;
    public final TimelineAdapter adapter;

    public TopicFollowConfirmListener(int position, TopicModel topic, TimelineAdapter.TopicViewHolder holder, TimelineAdapter timelineAdapter) {
        this.adapter = timelineAdapter;
        this.topic = topic;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        TimelineAdapter timelineAdapter = adapter;
        // These checks throw if the adapter or holder field is null, so a listener with a missing
        // reference fails before any event is sent.
        Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
        TopicModel topicModel = topic;
        TimelineAdapter.TopicViewHolder topicViewHolder = holder;
        Intrinsics.checkNotNullParameter(topicViewHolder, "this$1");
        ((Function1) timelineAdapter.eventListener).invoke(new TimelineEvent.ConfirmAction(topicModel.getId(), new TopicFollowUpdate(position, topic, holder, adapter)));
    }
}
