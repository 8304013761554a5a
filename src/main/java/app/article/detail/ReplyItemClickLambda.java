/*
 * Bridges a reply-level callback up to the comment adapter. When called with a reply, it passes
 * CommentAdapter's onReplyDeleted the position of the enclosing comment row together with that
 * reply.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyItemClickLambda extends Lambda<Unit> implements Function2<Integer, ArticleReply, Unit> {
    public final CommentAdapter.CommentViewHolder $this_with;
    public final CommentAdapter this$0;

    public ReplyItemClickLambda(CommentAdapter.CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        super(2);
        this.this$0 = commentAdapter;
        this.$this_with = commentViewHolder;
    }

    @Override
    public Unit invoke(Integer num, ArticleReply articleReply) {
        invoke(num.intValue(), articleReply);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, ArticleReply reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        // The position sent is the comment holder's current absolute position, read at call time,
        // so the receiver gets the comment row that contains the reply rather than the reply's own
        // index.
        this.this$0.onReplyDeleted.invoke(Integer.valueOf(this.$this_with.getAbsoluteAdapterPosition()), reply);
    }
}
