/*
 * Two-argument callback that takes a row position and a post-listing item. It flips the item's
 * like state and like count, then asks the adapter to redraw just that row with a partial-update
 * payload.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.postListingResponse.PostListingItem;

public final class PostLikeToggle extends Lambda implements Function2 {
    public final TimelineAdapter adapter;

    public PostLikeToggle(TimelineAdapter timelineAdapter) {
        super(2);
        this.adapter = timelineAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        PostListingItem likeFailedItem = (PostListingItem) obj2;
        Intrinsics.checkNotNullParameter(likeFailedItem, "likeFailedItem");
        // Any value other than 1 counts as not liked. For example, liked 0 with 5 likes becomes
        // liked 1 with 6, and a second call brings it back to 0 with 5.
        if (likeFailedItem.isLiked() != 1) {
            likeFailedItem.setLiked(1);
            likeFailedItem.setLikesCount(likeFailedItem.getLikesCount() + 1);
        } else {
            likeFailedItem.setLiked(0);
            likeFailedItem.setLikesCount(likeFailedItem.getLikesCount() - 1);
        }
        // A payload makes RecyclerView pass it to the payload-aware bind, so the row can be
        // updated in part. The strings here are "like"/"unlike", not TimelineLikeToggle's
        // "liked"/"unLiked".
        this.adapter.notifyItemChanged(i, likeFailedItem.isLiked() == 1 ? "like" : "unlike");
        return Unit.INSTANCE;
    }
}
