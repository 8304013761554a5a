/*
 * Builds a minimal ArticleComment from the author of a reply and passes it to the adapter's
 * itemClick callback. The reply is found by the holder's absolute position when the callback
 * fires.
 */
package app.article.detail;

import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.ArticleCommentAuthor;
import com.ixrevio.entities.articlecomments.ArticleReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

    public final void invoke2(Boolean bool) {
        ArticleComment.Companion companion = ArticleComment.Companion;
        // Read at call time; a holder that is no longer bound gives -1, and get then throws
        // IndexOutOfBoundsException.
        ArticleReply articleReply = (ArticleReply) this.this$0.items.get(this.$holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(articleReply, "get(...)");
        ArticleReply articleReply2 = articleReply;
        // A comment carrying only the reply's author (id, doctor flag, name, image); every other
        // field keeps its default.
        ArticleCommentAuthor author = new ArticleCommentAuthor();
        author.setId(articleReply2.getAuthor().getId());
        // The doctor flag is copied as the raw int, not turned into a boolean as ReplyAdapter does
        // for display.
        author.setDoctor(articleReply2.getAuthor().isDoctor());
        author.setName(articleReply2.getAuthor().getName());
        author.setProfileImage(articleReply2.getAuthor().getProfileImage());
        ArticleComment articleComment = new ArticleComment();
        articleComment.setAuthor(author);
        ((Function1) this.this$0.itemClick).invoke(articleComment);
    }
}
