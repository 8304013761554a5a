package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentPositionLambda extends Lambda<Unit> implements Function0<Unit> {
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
    public Unit invoke() {
        CommentAdapter commentAdapter = this.adapter;
        ArrayList<ArticleComment> arrayList = commentAdapter.comments;
        CommentAdapter.CommentViewHolder holder = this.holder;
        Object obj = arrayList.get(holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ArticleComment articleComment = (ArticleComment) obj;
        Integer num = holder.getAbsoluteAdapterPosition();
        commentAdapter.onCommentLongClick.invoke(num, articleComment);
        return Unit.INSTANCE;
    }
}
