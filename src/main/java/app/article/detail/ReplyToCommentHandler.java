package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.ArticleCommentAuthor;
import com.ixrevio.entities.articlecomments.ArticleReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * For reply-to, builds a placeholder comment carrying only the reply author's details and hands it
 * to itemClick.
 */
public final class ReplyToCommentHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ReplyAdapter.ReplyViewHolder $holder;
    public final ReplyAdapter this$0;

    public ReplyToCommentHandler(ReplyAdapter.ReplyViewHolder replyViewHolder, ReplyAdapter replyAdapter) {
        super(1);
        this.$holder = replyViewHolder;
        this.this$0 = replyAdapter;
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke2(bool);
        return Unit.INSTANCE;
    }

    /**
     * The Boolean argument is ignored.
     */
    public final void invoke2(Boolean bool) {
        ArticleComment.Companion companion = ArticleComment.Companion;
        ArticleReply articleReply = (ArticleReply) this.this$0.items.get(this.$holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(articleReply, "get(...)");
        ArticleReply articleReply2 = articleReply;
        ((Function1) this.this$0.itemClick).invoke(new ArticleComment(0, new ArticleCommentAuthor(articleReply2.getAuthor().getId(), 0, articleReply2.getAuthor().isDoctor(), articleReply2.getAuthor().getName(), null, articleReply2.getAuthor().getProfileImage(), null, null, null, 466, null), null, null, null, 0, 0, 0, null, 0, 0, null, null, null, 16381, null));
    }
}
