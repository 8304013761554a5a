/*
 * Toggles the like state of a comment in CommentAdapter and asks for a partial rebind of its row.
 * A liked flag of 0 becomes 1 and the count goes up by one. Any other value becomes 0 and the
 * count goes down by one, so a comment with 1 like and flag 1 drops to 0 likes. The payload
 * "liked" or "unLiked" tells the adapter which state to redraw.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentLikeToggleLambda extends Lambda<Unit> implements Function2<Integer, ArticleComment, Unit> {
    public final CommentAdapter this$0;

    public CommentLikeToggleLambda(CommentAdapter commentAdapter) {
        super(2);
        this.this$0 = commentAdapter;
    }

    @Override
    public Unit invoke(Integer num, ArticleComment articleComment) {
        invoke(num.intValue(), articleComment);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, ArticleComment callbackItem) {
        Intrinsics.checkNotNullParameter(callbackItem, "callbackItem");
        if (callbackItem.isLiked() == 0) {
            callbackItem.setLiked(1);
            callbackItem.setLikesCount(callbackItem.getLikesCount() + 1);
        } else {
            callbackItem.setLiked(0);
            callbackItem.setLikesCount(callbackItem.getLikesCount() - 1);
        }
        this.this$0.notifyItemChanged(position, callbackItem.isLiked() == 1 ? "liked" : "unLiked");
    }
}
