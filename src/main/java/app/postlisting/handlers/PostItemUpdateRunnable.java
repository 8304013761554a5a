package app.postlisting.handlers;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred task that passes one post and its list position to the activity's topic validation,
 * wrapped in a PostItemDeferredAction (kind 0: refresh the list state, then open the post).
 */
public final class PostItemUpdateRunnable implements Runnable {
    public final PostListingActivity activity;
    public final int position;
    public final PostListingItem item;

    public PostItemUpdateRunnable(int i, PostListingItem postListingItem, PostListingActivity postListingActivity) {
        this.activity = postListingActivity;
        this.position = i;
        this.item = postListingItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = PostListingActivity.ZERO_VALUE;
        PostListingActivity this$0 = this.activity;
        // Both captured references must be non-null. The check throws before validation starts.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PostListingItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.validateTopicInfo(new PostItemDeferredAction(this.position, item, this$0));
    }
}
