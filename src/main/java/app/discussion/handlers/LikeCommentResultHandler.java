/*
 * Handles the response to liking a comment. A failed call, or any status other than 200, hands the
 * stored position and comment back to the listener. A 200 status only logs.
 */
package app.discussion.handlers;

import logging.Logger2;
import app.ssl.ApiResult;
import com.ixrevio.ui.discussionForum.models.LikePostResponse;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LikeCommentResultHandler extends Lambda implements Function1 {
    /**
     * Called with the position and comment this handler was built with, once for each failed
     * result.
     */
    public final Function2<Integer, PostComment, Unit> listener;

    public final int position;

    public final PostComment comment;

    public LikeCommentResultHandler(Function2<? super Integer, ? super PostComment, Unit> function2, int i, PostComment postComment) {
        super(1);
        this.listener = (Function2<Integer, PostComment, Unit>) function2;
        this.position = i;
        this.comment = postComment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A result that is neither Error nor Success does nothing.
        ApiResult result = (ApiResult) obj;
        PostComment comment = this.comment;
        int pos = this.position;
        Function2<Integer, PostComment, Unit> listener = this.listener;
        // Error and non-200 take the same path, so the listener is given no way to tell them
        // apart.
        if (result instanceof ApiResult.Error) {
            listener.invoke(pos, comment);
        } else if (result instanceof ApiResult.Success) {
            if (((LikePostResponse) ((ApiResult.Success) result).data).getStatus() == 200) {
                Logger2.tree.info("like successful");
            } else {
                listener.invoke(pos, comment);
            }
        }
        return Unit.INSTANCE;
    }
}
