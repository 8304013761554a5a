package app.forum.topics;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;

import java.util.List;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * Work posted to run later; kind 0 announces rows added to the topics adapter, any other kind
 * scrolls a message log.
 */
public final class DeferredUiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object payload;

    public DeferredUiTask(Object target, int position, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    RecyclerView.Adapter adapter = ((FollowingTopicsActivity) target).adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // position is the first inserted row and payload the inserted list; e.g. 3
                    // items at position 10 cover rows 10 to 12.
                    adapter.notifyItemRangeInserted(position, ((List) payload).size());
                    return;
                }
            default:
                {
                    LinearLayoutManager manager = (LinearLayoutManager) target;
                    Intrinsics.checkNotNullParameter(manager, "$layoutManager");
                    View view = (MessageLogView) payload;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    // Returns null when the row is not laid out, and then no scroll happens.
                    View itemView = manager.findViewByPosition(position);
                    if (itemView != null) {
                        // Lines the item's bottom up with the bottom of the message log.
                        manager.scrollToPositionWithOffset(position, view.getMeasuredHeight() - itemView.getMeasuredHeight());
                    }
                    return;
                }
        }
    }
}
