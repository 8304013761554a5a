/*
 * A Runnable that, when run, makes one view of ArticleDetailActivity visible, chosen by variant:
 * either the loading view or the coordinator layout. The activity's binding must be set by then,
 * otherwise run throws UninitializedPropertyAccessException.
 */
package app.article.detail;

import app.ui.binding.ProfileFragmentBinding;

import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityRunnable implements Runnable {
    // 0 shows the loading view, any other value shows the coordinator
    public final int variant;
    public final ArticleDetailActivity activity;

    public ViewVisibilityRunnable(ArticleDetailActivity articleDetailActivity, int i) {
        this.variant = i;
        this.activity = articleDetailActivity;
    }

    @Override
    public final void run() {
        ArticleDetailActivity articleDetailActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = ArticleDetailActivity.initialPage;
                // Fails fast with an exception if the runnable was built with a null activity.
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
                if (profileFragmentBinding != null) {
                    // 0 is View.VISIBLE. This runnable only shows views and never hides either of
                    // them.
                    profileFragmentBinding.loadingB.setVisibility(0);
                    return;
                } else {
                    // This helper always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                ProfileFragmentBinding profileFragmentBinding2 = articleDetailActivity.binding;
                if (profileFragmentBinding2 != null) {
                    // The same visibility value is applied to the coordinator, with the same
                    // binding requirement as the loading branch.
                    profileFragmentBinding2.coordinator.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
