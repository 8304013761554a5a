/*
 * Checks the ApiResult of a like request for a CommentRepliesActivity. An error, or a success
 * whose status is not 200, calls toggleLike on the activity once. A 200 status only writes a log
 * line.
 */
package app.discussion.handlers;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import logging.Logger2;
import app.ssl.ApiResult;
import com.ixrevio.ui.discussionForum.models.LikePostResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

public final class LikeResponseHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;

    public LikeResponseHandler(CommentRepliesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        boolean z = result instanceof ApiResult.Error;
        CommentRepliesActivity commentRepliesActivity2 = this.activity;
        if (z) {
            // No message is shown to the user. The only reaction is the toggleLike call, which is
            // the same as for a non-200 success.
            CommentRepliesActivity.toggleLike(commentRepliesActivity2);
        } else if (result instanceof ApiResult.Success) {
            if (((LikePostResponse) ((ApiResult.Success) result).value).getStatus() == 200) {
                Logger2.tree.info("liked success");
            } else {
                CommentRepliesActivity.toggleLike(commentRepliesActivity2);
            }
        }
        return Unit.INSTANCE;
    }
}
