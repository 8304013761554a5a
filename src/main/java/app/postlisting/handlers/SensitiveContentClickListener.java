/*
 * Handles two clicks on a post row, chosen by which constructor built the listener. The (adapter,
 * holder) constructor sets type 0, and the (holder, adapter) constructor sets type 1. Type 0 marks
 * the row's post as not sensitive and hides the row's bottom sheet. Type 1 passes the row's post
 * and its position to the adapter's onSubItemClick callback. Both types look up the item by the
 * holder's position at click time.
 */
package app.postlisting.handlers;

import android.view.View;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SensitiveContentClickListener implements View.OnClickListener {
    public final int type;
    public final PostListingActivity.PostAdapter.PostViewHolder holder;
    public final PostListingActivity.PostAdapter adapter;

    /**
     * Putting the holder first selects type 1, the sub-item click.
     */
    public SensitiveContentClickListener(PostListingActivity.PostAdapter.PostViewHolder postViewHolder, PostListingActivity.PostAdapter postAdapter) {
        this.type = 1;
        this.holder = postViewHolder;
        this.adapter = postAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PostListingActivity.PostAdapter this$0 = (PostListingActivity.PostAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PostListingActivity.PostAdapter.PostViewHolder this$1 = (PostListingActivity.PostAdapter.PostViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                int absoluteAdapterPosition = this$1.getAbsoluteAdapterPosition();
                // setSensitive changes the item in the adapter's list, not just the view, so the
                // cleared flag stays with the item after this click. Hiding the sheet updates the
                // visible row at once.
                this$0.items.get(absoluteAdapterPosition).setSensitive(0);
                this$1.binding.bottomSheet.setVisibility(8);
                return;
            default:
                PostListingActivity.PostAdapter.PostViewHolder this_with = (PostListingActivity.PostAdapter.PostViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                PostListingActivity.PostAdapter this$2 = (PostListingActivity.PostAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(this$2, "this$1");
                // The position from getAdapterPosition is used both to fetch the item and as the
                // index handed to the callback, so the two always match.
                int adapterPosition = this_with.getAdapterPosition();
                Object obj = this$2.items.get(adapterPosition);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                PostListingItem postListingItem = (PostListingItem) obj;
                Integer valueOf = Integer.valueOf(adapterPosition);
                this$2.onSubItemClick.invoke(valueOf, postListingItem);
                return;
        }
    }

    /**
     * Putting the adapter first selects type 0, which clears the sensitive flag.
     */
    public SensitiveContentClickListener(PostListingActivity.PostAdapter postAdapter, PostListingActivity.PostAdapter.PostViewHolder postViewHolder) {
        this.type = 0;
        this.adapter = postAdapter;
        this.holder = postViewHolder;
    }
}
