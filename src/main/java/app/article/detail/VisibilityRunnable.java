/*
 * When run, switches the activity's loading layout, choosing the branch by the int it was built
 * with.
 */
package app.article.detail;

import android.widget.LinearLayout;

import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

/**
 * Hides the loading layout when {@code visibility} is 0 and shows it otherwise.
 */
public final class VisibilityRunnable implements Runnable {
    public final int visibility;
    public final ArticleReplyActivity activity;

    public VisibilityRunnable(ArticleReplyActivity articleReplyActivity, int i) {
        this.visibility = i;
        this.activity = articleReplyActivity;
    }

    @Override
    public final void run() {
        ArticleReplyActivity activity = this.activity;
        // The int only selects a branch and is not passed to setVisibility. Only 0 takes the hide
        // branch (8 is GONE); any other value, such as 1 or -1, shows the layout (0 is VISIBLE).
        switch (this.visibility) {
            case 0:
                {
                    ((LinearLayout) activity.screen.loadingLayout.root).setVisibility(8);
                    return;
                }
            default:
                {
                    ((LinearLayout) activity.screen.loadingLayout.root).setVisibility(0);
                    return;
                }
        }
    }
}
