/*
 * Shows or hides the post listing's progress bar when run. Type 0 sets the bar VISIBLE (0) and any
 * other type sets it GONE (8), which also frees its layout space. If the activity's binding has
 * not been set, run throws the uninitialized-property exception naming binding and changes
 * nothing.
 */
package app.postlisting.handlers;

import app.ui.binding.PostListingBinding;

import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityRunnable implements Runnable {
    public final int type;
    public final PostListingActivity activity;

    public ProgressVisibilityRunnable(PostListingActivity postListingActivity, int i) {
        this.type = i;
        this.activity = postListingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The type is fixed at construction, so showing and hiding need two separate instances. If
        // they are posted in the wrong order, the bar is left in the state of whichever runs last.
        switch (this.type) {
            case 0:
                int i = PostListingActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter((PostListingActivity) this.activity, "this$0");
                PostListingBinding postListingBinding = ((PostListingActivity) this.activity).binding;
                if (postListingBinding != null) {
                    postListingBinding.progressBar.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter((PostListingActivity) this.activity, "this$0");
                PostListingBinding postListingBinding2 = ((PostListingActivity) this.activity).binding;
                if (postListingBinding2 != null) {
                    postListingBinding2.progressBar.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
