/*
 * Handles the ApiResult of an edit request on a CommentRepliesActivity. It always dismisses the
 * activity's progress dialog first. On Error it shows the error message. On Success it checks the
 * response status: 200 sets hasRepliesChanged and passes the returned CommentData to the stored
 * callback, while any other status shows the server's message.
 */
package app.discussion.handlers;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.entities.editComment.EditCommentResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditCommentResponseHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;
    /**
     * Stored as a Lambda and cast back to Function1 when called. The constructor cast throws
     * ClassCastException unless the function passed in is a Kotlin lambda.
     */
    public final Lambda callback;

    public EditCommentResponseHandler(CommentRepliesActivity commentRepliesActivity, Function1<? super CommentData, Unit> function1) {
        super(1);
        this.activity = commentRepliesActivity;
        this.callback = (Lambda) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        CommentRepliesActivity commentRepliesActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(commentRepliesActivity);
        // A result that is neither Error nor Success only gets the dialog dismissal.
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(commentRepliesActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            EditCommentResponse editCommentResponse = (EditCommentResponse) ((ApiResult.Success) apiResult).data;
            if (editCommentResponse.getStatus() == 200) {
                // The flag is set before the callback runs, so it is already true by the time the
                // callback executes.
                commentRepliesActivity.hasRepliesChanged = true;
                ((Function1) this.callback).invoke(editCommentResponse.getCommentData());
            } else {
                CommonUtilsKt.showMessage(commentRepliesActivity, editCommentResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
