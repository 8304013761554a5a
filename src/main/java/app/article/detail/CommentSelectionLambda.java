package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;

public final class CommentSelectionLambda extends Xb.l_2 implements Wb.l_2<Boolean, Jb.D_2> {
    public final CommentAdapter.CommentViewHolder holder;
    public final CommentAdapter adapter;

    public CommentSelectionLambda(CommentAdapter.CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        super(1);
        this.holder = commentViewHolder;
        this.adapter = commentAdapter;
    }

    @Override
    public Jb.D_2 invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Jb.D_2.a;
    }

    /**
     * The position is read at click time, so it follows moves. With no position (-1) the get
     * throws. The boolean argument is ignored.
     */
    public final void invoke(boolean z) {
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        Object obj = this.adapter.comments.get(absoluteAdapterPosition);
        Xb.k_2.e(obj, "get(...)");
        this.adapter.onCommentSelected.invoke((ArticleComment) obj);
    }
}
