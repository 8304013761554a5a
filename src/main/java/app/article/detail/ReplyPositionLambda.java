package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleReply;

/**
 * Reports a deleted reply to onReplyDeleted with the comment position fixed at creation. The index
 * argument it receives is ignored.
 */
public final class ReplyPositionLambda extends Xb.l_2 implements Wb.p_2<Integer, ArticleReply, Jb.D_2> {
    public final CommentAdapter adapter;
    public final int position;

    public ReplyPositionLambda(CommentAdapter commentAdapter, int i) {
        super(2);
        this.adapter = commentAdapter;
        this.position = i;
    }

    @Override
    public Jb.D_2 invoke(Integer num, ArticleReply articleReply) {
        invoke(num.intValue(), articleReply);
        return Jb.D_2.a;
    }

    public final void invoke(int i, ArticleReply reply) {
        Xb.k_2.f(reply, "reply");
        this.adapter.onReplyDeleted.invoke(Integer.valueOf(this.position), reply);
    }
}
