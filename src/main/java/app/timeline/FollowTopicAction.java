/*
 * Runs when a topic is followed: it marks the topic as followed, raises its member count by one,
 * and switches the card's action button to the followed look. The button styling matches
 * TopicAdapter's bind for followed topics.
 */
package app.timeline;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.Topic;

import app.ui.binding.ButtonItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowTopicAction extends Lambda<Unit> implements Function0<Unit> {

    public final Topic $topic;
    public final TopicAdapter.TopicViewHolder $holder;

    public FollowTopicAction(Topic topic, TopicAdapter.TopicViewHolder holder) {
        super(0);
        $topic = topic;
        $holder = holder;
    }

    @Override
    public Unit invoke() {
        Topic topic = $topic;
        topic.setFollowed(1);
        // The previous state is not checked, so every call adds one. For example, a count of 41
        // becomes 42, and a second call makes it 43.
        topic.setMembersCount(topic.getMembersCount() + 1);
        TopicAdapter.TopicViewHolder holder = $holder;
        ButtonItemBinding binding = holder.binding;
        MaterialButton actionButton = binding.actionButton;
        actionButton.setText(binding.getRoot().getContext().getString(R.string.following));
        // Text and tint must stay the same as TopicAdapter's followed branch, or a rebind would
        // change the button's look.
        actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.green)));
        return Unit.INSTANCE;
    }
}
