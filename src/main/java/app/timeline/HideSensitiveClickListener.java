/*
 * Handles a tap on a sensitive post: it clears the post's sensitive flag in the adapter's model
 * and hides the holder's content view.
 */
package app.timeline;

import android.view.View;

import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class HideSensitiveClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final int position;
    public final TimelineAdapter.ArticleViewHolder holder;

    public HideSensitiveClickListener(TimelineAdapter adapter, int position, TimelineAdapter.ArticleViewHolder holder) {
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
        ((TimelineResponseDataModel) adapter.getItem(position)).setSensitive(0);
        // 8 is View.GONE, so the content view takes no space after the tap.
        holder.binding.content.setVisibility(8);
    }
}
