package app.postlisting.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 reports a post through the PostAdapter's onReportClick. Any other type forwards a media
 * click from a TimelineAdapter article row (that case is in AdapterRowClickListenerLibraryCases, out of the build).
 */
public final class AdapterRowClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object payload;

    public AdapterRowClickListener(RecyclerView.Adapter adapter, int i, Object obj, int i2) {
        this.type = i2;
        this.adapter = adapter;
        this.position = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PostListingActivity.PostAdapter this$0 = (PostListingActivity.PostAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PostListingItem postListingItem = (PostListingItem) this.payload;
                // The position was captured when the listener was built, not read at click time.
                // It can be out of date if the list changed after binding.
                Integer valueOf = Integer.valueOf(this.position);
                this$0.onReportClick.invoke(valueOf, postListingItem);
                return;
        }
    }
}
