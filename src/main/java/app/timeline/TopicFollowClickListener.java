/*
 * Handles a click on a timeline article's media by passing the adapter, the captured position and
 * the holder to ArticleViewHolder.notifyMediaClick.
 */
package app.timeline;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TopicFollowClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final int position;
    public final TimelineAdapter.ArticleViewHolder holder;

    public TopicFollowClickListener(TimelineAdapter adapter, int position, TimelineAdapter.ArticleViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TimelineAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        TimelineAdapter.ArticleViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The position is the one captured when the listener was created, not read from the holder
        // at click time.
        TimelineAdapter.ArticleViewHolder.notifyMediaClick(adapter, position, holder);
    }
}
