/*
 * Handles a click on a recycler row by passing it to the owning adapter, chosen by mode. Mode 0
 * gives the all-groups item and its position to the adapter's onGroupClick callback. Any other
 * value reports an article click to the timeline adapter. The adapter and position are fixed when
 * the listener is built.
 */
package app.forum.ui;

import app.timeline.TimelineAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.models.GetAllGroupsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class GroupClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter<?> holder;
    public final int position;

    public GroupClickListener(RecyclerView.Adapter<?> adapter, int position, int mode) {
        this.mode = mode;
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                AllGroupsActivity.GroupListAdapter groupListAdapter = (AllGroupsActivity.GroupListAdapter) this.holder;
                Intrinsics.checkNotNullParameter(groupListAdapter, "this$0");
                // The item is looked up by the stored position at click time, so it is whatever
                // the list holds then. checkNotNullExpressionValue throws if that entry is null.
                Object obj = groupListAdapter.items.get(this.position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                groupListAdapter.onGroupClick.invoke(Integer.valueOf(this.position), (GetAllGroupsResponse.Paging.GetAllGroupsData) obj);
                return;
            default:
                TimelineAdapter timelineAdapter = (TimelineAdapter) this.holder;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
                TimelineAdapter.VideoArticleViewHolder.notifyArticleClick(timelineAdapter, this.position);
                return;
        }
    }
}
