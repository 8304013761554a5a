/*
 * A no-argument callback built for each bound comment row. When fired, it finds the row's current
 * comment in the adapter's shared comments list and passes that comment's author name and verified
 * date to the adapter's onAuthorClick handler.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorVerifyLambda extends Lambda<Unit> implements Function0<Unit> {
    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;

    public AuthorVerifyLambda(CommentAdapter.CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        super(0);
        this.adapter = commentAdapter;
        this.holder = commentViewHolder;
    }

    /**
     * Looks up the comment at click time and passes its author's name and verified date to
     * onAuthorClick. With no position (-1) nothing is done.
     */
    @Override
    public Unit invoke() {
        CommentAdapter commentAdapter = this.adapter;
        ArrayList<ArticleComment> arrayList = commentAdapter.comments;
        CommentAdapter.CommentViewHolder holder = this.holder;
        // The position is read on every call rather than captured at bind time, so a row that has
        // moved still resolves to its own comment.
        int position = holder.getAbsoluteAdapterPosition();
        if (position == -1) {
            return Unit.INSTANCE;
        }
        // This indexes the adapter's comments list directly, so the list must stay in step with
        // the positions the adapter has reported.
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ArticleComment articleComment = (ArticleComment) obj;
        String name = articleComment.getAuthor().getName();
        String verifiedDate = articleComment.getAuthor().getVerifiedDate();
        commentAdapter.onAuthorClick.invoke(name, verifiedDate);
        return Unit.INSTANCE;
    }
}
