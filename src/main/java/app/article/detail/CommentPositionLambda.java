package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;

import java.util.ArrayList;

public final class CommentPositionLambda extends Xb.l_2 implements Wb.a_2<Jb.D_2> {
    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;

    public CommentPositionLambda(CommentAdapter.CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        super(0);
        this.adapter = commentAdapter;
        this.holder = commentViewHolder;
    }

    /**
     * Passes the click-time position and its comment to onCommentLongClick. Both come from the
     * absolute position, and -1 makes the get throw.
     */
    @Override
    public Jb.D_2 invoke() {
        CommentAdapter commentAdapter = this.adapter;
        ArrayList<ArticleComment> arrayList = commentAdapter.comments;
        CommentAdapter.CommentViewHolder holder = this.holder;
        Object obj = arrayList.get(holder.getAbsoluteAdapterPosition());
        Xb.k_2.e(obj, "get(...)");
        ArticleComment articleComment = (ArticleComment) obj;
        Integer num = holder.getAbsoluteAdapterPosition();
        commentAdapter.onCommentLongClick.invoke(num, articleComment);
        return Jb.D_2.a;
    }
}
