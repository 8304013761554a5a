/*
 * A no-argument callback handed to bindCommentView for a comment row. When fired, it passes the
 * row's current position and the comment at that index in the adapter's shared list to the
 * onCommentLongClick handler.
 */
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
     * absolute position; with no position (-1) nothing is done.
     */
    @Override
    public Unit invoke() {
        CommentAdapter commentAdapter = this.adapter;
        ArrayList<ArticleComment> arrayList = commentAdapter.comments;
        CommentAdapter.CommentViewHolder holder = this.holder;
        int position = holder.getAbsoluteAdapterPosition();
        if (position == -1) {
            return Unit.INSTANCE;
        }
        // get throws if the list shrank without the adapter being notified, so changes to comments
        // must be reported to the adapter.
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ArticleComment articleComment = (ArticleComment) obj;
        // The same index used for the lookup is boxed and passed on, so the handler receives a
        // position and comment that match each other.
        Integer num = position;
        commentAdapter.onCommentLongClick.invoke(num, articleComment);
        return Unit.INSTANCE;
    }
}
