/*
 * One-argument callback for the topics of one group. Each tapped topic is sent to the adapter's
 * eventListener as a GroupTopicSelected event that pairs it with the group's name.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.timelineResponse.Topic;
import com.ixrevio.entities.timelineResponse.helperModels.GroupModel;

public final class TopicClickFunction extends Lambda implements Function1 {
    public final TimelineAdapter adapter;
    public final GroupModel group;

    public TopicClickFunction(TimelineAdapter timelineAdapter, GroupModel groupModel) {
        super(1);
        this.adapter = timelineAdapter;
        this.group = groupModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Topic topic = (Topic) obj;
        Intrinsics.checkNotNullParameter(topic, "topic");
        ((Function1) this.adapter.eventListener).invoke(new TimelineEvent.GroupTopicSelected(this.group.getName(), topic));
        return Unit.INSTANCE;
    }
}
