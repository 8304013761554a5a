/*
 * Reacts to events from the comment edit input for one comment: Clear leaves edit mode, and Submit
 * sends the edited text as an update; any other event is ignored.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.mention.InputEvent;

public final class EditActionHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;
    public final ArticleComment comment;

    public EditActionHandler(ArticleReplyActivity activity, ArticleComment comment) {
        super(1);
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object o) {
        InputEvent onEditComment = (InputEvent) o;
        boolean equals = onEditComment.equals(InputEvent.Clear.INSTANCE);
        ArticleReplyActivity activity = this.activity;
        if (equals) {
            // Views are toggled with 8 (GONE) and 0 (VISIBLE): the edit layout and its actions
            // hide, and the reply button returns.
            activity.attachmentLoader = null;
            activity.screen.editLayout.setVisibility(8);
            activity.screen.replyButton.setVisibility(0);
            activity.screen.editActions.setVisibility(8);
        } else if (onEditComment.equals(InputEvent.Submit.INSTANCE)) {
            // The comment id is passed as a string, and SaveEditHandler receives the result data
            // once the update succeeds.
            ArticleReplyActivity.sendReply(activity, activity.articleId, String.valueOf(this.comment.getId()), new SaveEditHandler(activity));
        }
        return Unit.INSTANCE;
    }
}
