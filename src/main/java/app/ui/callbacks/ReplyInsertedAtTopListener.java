package app.ui.callbacks;

import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the reply the server created for the article comment: it goes to the top of the reply
 * list, the list scrolls to it, the comment's reply counter grows by one and the input is cleared.
 */
public final class ReplyInsertedAtTopListener extends Lambda<Unit> implements Function1<ArticleReply, Unit> {
    public final ArticleReplyActivity activity;

    public ReplyInsertedAtTopListener(ArticleReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(ArticleReply reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        ArticleReplyActivity activity = this.activity;
        activity.adapter.items.add(0, reply);
        activity.adapter.notifyItemInserted(0);
        activity.screen.rvCommentList.scrollToPosition(0);
        ArticleComment comment = activity.articleComment;
        comment.setRepliesCount(comment.getRepliesCount() + 1);
        activity.updateRepliesCount();
        activity.screen.edText.setText("");
        return Unit.INSTANCE;
    }
}
