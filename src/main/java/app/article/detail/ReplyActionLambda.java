/*
 * Forwards a call from a reply row's bound view to the adapter's replyMenuClick callback, passing
 * the reply's current position and the reply itself.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ReplyAdapter this$0;
    public final ReplyAdapter.ReplyViewHolder $holder;

    /**
     * Keeps the holder, not a position, so the position is read only when the callback fires.
     */
    public ReplyActionLambda(ReplyAdapter.ReplyViewHolder replyViewHolder, ReplyAdapter replyAdapter) {
        super(0);
        this.$holder = replyViewHolder;
        this.this$0 = replyAdapter;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The position is read at call time, so the reply found matches the row's current place
        // after insertions or removals. An unbound holder returns -1 (RecyclerView.NO_POSITION),
        // and get then throws IndexOutOfBoundsException.
        ArticleReply articleReply = (ArticleReply) this.this$0.items.get(this.$holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(articleReply, "get(...)");
        ((Function2) this.this$0.replyMenuClick).invoke(Integer.valueOf(this.$holder.getAbsoluteAdapterPosition()), articleReply);
    }
}
