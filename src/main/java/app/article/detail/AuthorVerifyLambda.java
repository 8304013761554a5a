package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;

import java.util.ArrayList;

public final class AuthorVerifyLambda extends Xb.l_2 implements Wb.a_2<Jb.D_2> {
    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;

    public AuthorVerifyLambda(CommentAdapter.CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        super(0);
        this.adapter = commentAdapter;
        this.holder = commentViewHolder;
    }

    /**
     * Looks up the comment at click time and passes its author's name and verified date to
     * onAuthorClick. With no position (-1) the get throws.
     */
    @Override
    public Jb.D_2 invoke() {
        CommentAdapter commentAdapter = this.adapter;
        ArrayList<ArticleComment> arrayList = commentAdapter.comments;
        CommentAdapter.CommentViewHolder holder = this.holder;
        Object obj = arrayList.get(holder.getAbsoluteAdapterPosition());
        Xb.k_2.e(obj, "get(...)");
        ArticleComment articleComment = (ArticleComment) obj;
        String name = articleComment.getAuthor().getName();
        String verifiedDate = articleComment.getAuthor().getVerifiedDate();
        commentAdapter.onAuthorClick.invoke(name, verifiedDate);
        return Jb.D_2.a;
    }
}
