package app.postlisting.handlers;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import kotlin.jvm.internal.Intrinsics;
import app.timeline.TimelineAdapter;

/**
 * The app case of the R8-merged {@link AdapterRowClickListener} that no class in the tree can take, moved here
 * verbatim: a timeline article row's media click (TimelineAdapter.ArticleViewHolder.notifyMediaClick, which no version of TimelineAdapter in the tree holds), and nothing creates that kind.
 * This file stays out of the build.
 */
final class AdapterRowClickListenerLibraryCases {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object payload;

    AdapterRowClickListenerLibraryCases(RecyclerView.Adapter adapter, int i, Object obj, int i2) {
        this.type = i2;
        this.adapter = adapter;
        this.position = i;
        this.payload = obj;
    }

    public final void onClick(View view) {
        switch (this.type) {
            default:
                TimelineAdapter this$02 = (TimelineAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                TimelineAdapter.ArticleViewHolder this$1 = (TimelineAdapter.ArticleViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                TimelineAdapter.ArticleViewHolder.notifyMediaClick(this$02, this.position, this$1);
                return;
        }
    }
}
