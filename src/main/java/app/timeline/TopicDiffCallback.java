/*
 * Tells DiffUtil how to compare Topic items: identity by ID, and content through Topic's own
 * equals.
 */
package app.timeline;

import androidx.recyclerview.widget.DiffUtil;

import com.ixrevio.entities.timelineResponse.Topic;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDiffCallback extends DiffUtil.ItemCallback<Topic> {
    @Override
    public boolean areItemsTheSame(Topic oldItem, Topic newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two topics with the same ID are the same row, even if other fields differ, so the row is
        // updated in place rather than moved.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Topic oldItem, Topic newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The row is rebound only when equals reports a difference.
        return oldItem.equals(newItem);
    }
}
