/*
 * A click listener that dismisses the dialog it was built with. The variant code only selects a
 * branch, and every branch ends in the same dismiss call.
 */
package app.comment.ui;

import android.app.Dialog;
import android.view.View;

import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Variant 0, variant 1 and any other value behave alike. Each branch checks that the
        // dialog is non-null, which throws if it is null, and then dismisses it, so a new variant
        // number needs no new case.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                int initialPage = ArticleDetailActivity.initialPage;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
