/*
 * Click listener that dismisses the dialog it was built with. The kind selects one of three
 * branches, but each branch null-checks the dialog and dismisses it, so every kind behaves the
 * same on click.
 */
package app.discussion.handlers;

import android.app.Dialog;
import android.view.View;

import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * The values 0 and 1 pick their own branches, and any other value takes the default branch.
     */
    public final int kind;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int i = CommentRepliesActivity.NO_VALUE;
                // If dialog were null, this check would throw before dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
            return;

            case 1: {
                int page = ArticleDetailActivity.initialPage;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
            return;

            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
            return;
        }
    }
}
