/*
 * Turns a two-argument callback of (position, comment) into a call to
 * PostDetailActivity.onCommentReplyItem, passing the bound activity receiver as the third
 * argument.
 */
package app.discussion.handlers;

import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CommentItemActionHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object indexArg, Object commentArg) {
        // The position arrives boxed as a Number. The comment must be a non-null PostComment, or
        // the check below throws before the activity is called.
        int position = ((Number) indexArg).intValue();
        PostComment comment = (PostComment) commentArg;
        Intrinsics.checkNotNullParameter(comment, "p1");
        PostDetailActivity postDetailObject = (PostDetailActivity) this.receiver;
        PostDetailActivity.onCommentReplyItem(position, comment, postDetailObject);
        return Unit.INSTANCE;
    }

    public CommentItemActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
