package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleReply;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A reply row's menu action in a comment row bound by CommentAdapter.onBindViewHolder: reports the
 * reply to onReplyDeleted with the comment's position read from the holder when the action runs, so
 * a comment row that moved since binding reports where it is now. The reply's own index is not
 * used.
 */
public final class ReplyCallbackLambda extends Lambda<Unit> implements Function2<Integer, ArticleReply, Unit> {
    public final CommentAdapter.CommentViewHolder holder;
    public final CommentAdapter adapter;

    public ReplyCallbackLambda(CommentAdapter.CommentViewHolder holder, CommentAdapter adapter) {
        super(2);
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Integer index, ArticleReply reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.adapter.onReplyDeleted.invoke(this.holder.getAbsoluteAdapterPosition(), reply);
        return Unit.INSTANCE;
    }
}
