/*
 * Shows or hides the post listing's empty-state layout when run, so the change can be posted and
 * applied later. Type 0 sets the layout to GONE and any other type sets it to VISIBLE. Both
 * branches need the activity's binding; if that binding is still null, run throws the Kotlin
 * uninitialized-property exception naming binding.
 */
package app.postlisting.handlers;

import android.view.View;
import app.ui.binding.PostListingBinding;


import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateVisibilityRunnable implements Runnable {
    public final int type;
    public final PostListingActivity activity;

    public EmptyStateVisibilityRunnable(PostListingActivity postListingActivity, int i) {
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
                // A null binding means the property was never initialised. The exception below
                // reports that, and the throw null after it is never reached.
                if (postListingBinding != null) {
                    postListingBinding.layoutEmpty.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter((PostListingActivity) this.activity, "this$0");
                PostListingBinding postListingBinding2 = ((PostListingActivity) this.activity).binding;
                if (postListingBinding2 != null) {
                    postListingBinding2.layoutEmpty.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
