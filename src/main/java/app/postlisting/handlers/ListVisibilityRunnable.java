/*
 * Sets the visibility of the post list RecyclerView when run. Type 0 makes the list INVISIBLE (4),
 * which hides it but keeps its layout space. Any other type makes it VISIBLE (0). If the
 * activity's binding is still null, run throws the uninitialized-property exception for binding
 * instead of returning.
 */
package app.postlisting.handlers;

import app.ui.binding.PostListingBinding;

import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ListVisibilityRunnable implements Runnable {
    public final int type;
    public final PostListingActivity activity;

    public ListVisibilityRunnable(PostListingActivity postListingActivity, int i) {
        this.type = i;
        this.activity = postListingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                int i = PostListingActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter((PostListingActivity) this.activity, "this$0");
                PostListingBinding postListingBinding = ((PostListingActivity) this.activity).binding;
                if (postListingBinding != null) {
                    // INVISIBLE rather than GONE keeps the list's measured size, so the views
                    // around it do not shift while it is hidden.
                    postListingBinding.rvPosts.setVisibility(4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter((PostListingActivity) this.activity, "this$0");
                PostListingBinding postListingBinding2 = ((PostListingActivity) this.activity).binding;
                if (postListingBinding2 != null) {
                    postListingBinding2.rvPosts.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
