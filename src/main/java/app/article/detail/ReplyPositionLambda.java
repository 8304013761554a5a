/*
 * A reply-deletion callback that the payload bind hands to a ReplyAdapter. It forwards the deleted
 * reply to onReplyDeleted together with the parent comment's position, captured at construction.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleReply;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyPositionLambda extends Lambda<Unit> implements Function2<Integer, ArticleReply, Unit> {
    public final CommentAdapter adapter;
    public final int position;

    public ReplyPositionLambda(CommentAdapter commentAdapter, int i) {
        super(2);
        this.adapter = commentAdapter;
        this.position = i;
    }

    @Override
    public Unit invoke(Integer num, ArticleReply articleReply) {
        invoke(num.intValue(), articleReply);
        return Unit.INSTANCE;
    }

    /**
     * The reply's own index i is ignored. Only the stored parent position is passed on, so it must
     * still match the parent row when this runs.
     */
    public final void invoke(int i, ArticleReply reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.adapter.onReplyDeleted.invoke(Integer.valueOf(this.position), reply);
    }
}
