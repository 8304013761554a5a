/*
 * Routes a click to one of three handlers chosen by the mode passed at construction, casting the
 * three Object fields to the types that branch expects, so each mode must be paired with matching
 * arguments or the click throws a ClassCastException. Mode 0 opens the link of the unread
 * notification at the holder's current position through DynamicLinkRouter. Mode 1 flips a shared
 * boolean and swaps the icon drawn in an image view. Any other mode asks the topic adapter's
 * callback to follow a topic that is not yet followed.
 */
package app.notification.handlers;

import com.ixrevio.R;
import app.deeplink.DynamicLinkRouter;
import app.timeline.FollowTopicAction;
import app.timeline.TopicAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.NotificationModel;
import com.ixrevio.entities.timelineResponse.Topic;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the topic case.
     */
    public final int mode;
    /**
     * These slots mean different things per mode; a null slot is not rejected here but makes the
     * click throw when it runs.
     */
    public final Object target;
    public final Object owner;
    public final Object parent;

    public ActionClickListener(Object target, Object owner, Object parent, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object parent = this.parent;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                NotificationActivity.NotificationAdapter adapter = (NotificationActivity.NotificationAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) owner;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                NotificationActivity activity = (NotificationActivity) parent;
                Intrinsics.checkNotNullParameter(activity, "this$1");
                // The position is read at click time; a holder without a position ignores the click.
                // Unread rows only route their link here, with no read-state change.
                int position = ((NotificationActivity.NotificationAdapter.UnreadItemViewHolder) holder).getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The index comes from the adapter position, so the holder must belong to this
                // adapter; the get(...) check throws if the stored entry is null.
                Object item = adapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                NotificationModel.Paging.NotificationData notification = (NotificationModel.Paging.NotificationData) item;
                String link = notification.getLink();
                // The router resolves the link with the activity as its context, and nothing is
                // returned to this listener.
                new DynamicLinkRouter(activity, link).fetchDynamicLink(activity);
                return;
            }
            case 1: {
                int NO_VALUE = CommentRepliesActivity.NO_VALUE;
                // The flag lives in a shared reference object, so each click sees the value left
                // by the previous one and the state outlives this listener.
                Ref.BooleanRef isBlocked = (Ref.BooleanRef) target;
                CommentRepliesActivity repliesActivity = (CommentRepliesActivity) owner;
                Intrinsics.checkNotNullParameter(repliesActivity, "this$0");
                AppCompatImageView cameraToggle = (AppCompatImageView) parent;
                Timber.d("Testing block: " + isBlocked.element);
                // Toggled before the image load, so the icon matches the new value: true loads
                // ic_request, false loads ic_request_2.
                isBlocked.element = !isBlocked.element;
                Timber.d("Testing block: " + isBlocked.element);
                repliesActivity.getGlideRequests().load(isBlocked.element ? R.drawable.ic_request : R.drawable.ic_request_2).into(cameraToggle);
                return;
            }
            default: {
                TopicAdapter adapter = (TopicAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TopicAdapter.TopicViewHolder viewHolder = (TopicAdapter.TopicViewHolder) parent;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Topic topic = (Topic) target;
                // isFollowed is an int flag; any value other than 1, including 0, counts as not
                // followed.
                int followed = topic.isFollowed();
                // Only topics that are not followed yet can be followed
                if (followed != 1) {
                    Integer id = topic.getId();
                    FollowTopicAction followTopicAction = new FollowTopicAction(topic, viewHolder);
                    // The callback gets the topic id and a FollowTopicAction holding the topic and
                    // this view holder; for a topic already followed the click does nothing.
                    adapter.owner.invoke(id, followTopicAction);
                }
            }
        }

    }
}
