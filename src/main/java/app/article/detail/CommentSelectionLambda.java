/*
 * A one-argument callback handed to bindCommentView. When fired, it passes the row's current
 * comment from the adapter's shared list to onCommentSelected.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentSelectionLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CommentAdapter.CommentViewHolder holder;
    public final CommentAdapter adapter;

    public CommentSelectionLambda(CommentAdapter.CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        super(1);
        this.holder = commentViewHolder;
        this.adapter = commentAdapter;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // This entry point unboxes its argument, so a null Boolean throws NullPointerException
        // before the selection handler runs.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * The position is read at click time, so it follows moves. With no position (-1) nothing is
     * done. The boolean argument is ignored.
     */
    public final void invoke(boolean z) {
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        if (absoluteAdapterPosition == -1) {
            return;
        }
        Object obj = this.adapter.comments.get(absoluteAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The comment object itself is passed, not a copy, so changes the handler makes are
        // visible to the adapter.
        this.adapter.onCommentSelected.invoke((ArticleComment) obj);
    }
}
