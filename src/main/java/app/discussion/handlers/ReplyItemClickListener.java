/*
 * A function reference bound to a CommentRepliesActivity and called with a position and a Reply.
 * invoke only logs the pair through Logger2 and returns Unit, so a reply item click changes no
 * state.
 */
package app.discussion.handlers;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

public final class ReplyItemClickListener extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object num, Object item) {
        int intValue = ((Number) num).intValue();
        Reply reply2 = (Reply) item;
        Intrinsics.checkNotNullParameter(reply2, "p1");
        // The bound receiver is cast to the activity. The getClass call on it throws a
        // NullPointerException if the receiver is null.
        CommentRepliesActivity commentRepliesActivity = (CommentRepliesActivity) this.receiver;
        int i = CommentRepliesActivity.NO_VALUE;
        commentRepliesActivity.getClass();
        // The line embeds the Reply's string form. For example, position 3 gives "position: 3,
        // item: " followed by that string.
        Logger2.tree.info("position: " + intValue + ", item: " + reply2);
        return Unit.INSTANCE;
    }

    public ReplyItemClickListener(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
