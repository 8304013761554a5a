/*
 * Sends a reply author's name and verified date to the adapter's onReplyAuthorVerifiedClicked
 * callback, finding the reply by the holder's current absolute position when called.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyVerifiedClickLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ReplyAdapter.ReplyViewHolder $holder;
    public final ReplyAdapter this$0;

    public ReplyVerifiedClickLambda(ReplyAdapter.ReplyViewHolder this$1, ReplyAdapter replyAdapter) {
        super(0);
        this.$holder = this$1;
        this.this$0 = replyAdapter;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The lookup happens at call time, so a reply that moved after binding is still found. A
        // holder returning -1 makes get throw IndexOutOfBoundsException.
        ArticleReply articleReply = (ArticleReply) this.this$0.items.get(this.$holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(articleReply, "get(...)");
        ArticleReply articleReply2 = articleReply;
        ((Function2) this.this$0.onReplyAuthorVerifiedClicked).invoke(articleReply2.getAuthor().getName(), articleReply2.getAuthor().getVerifiedDate());
    }
}
