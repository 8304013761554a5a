package app.forum.topics;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;

import java.util.List;


/**
 * Work posted to run later: announces rows added to the followed topics' adapter (kind 0). The
 * message log's scroll merged into this class stands in DeferredUiTaskLibraryCases.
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
        // position is the first inserted row and payload the inserted list; e.g. 3 items at
        // position 10 cover rows 10 to 12.
        RecyclerView.Adapter adapter = ((FollowingTopicsActivity) target).adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemRangeInserted(position, ((List) payload).size());
    }
}
