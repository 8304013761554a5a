/*
 * A one-argument Kotlin function object that handles a post-creation API result for
 * WriteANewPostActivity. It always closes the activity's loading dialog first. An ApiResult.Error
 * shows its message. An ApiResult.Success is checked on the response body's status: 200 shows the
 * server message and then, 200 ms later, runs a ScreenActionRunnable on the main thread; any other
 * status only shows the message. Any other result type only closes the dialog, and every path
 * returns Unit.
 */
package app.discussion.post;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import app.ui.callbacks.ScreenActionRunnable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

import com.ixrevio.ui.discussionForum.models.CreatePostResponse;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import kotlin.jvm.functions.Function1;

public final class CreatePostMessageHandler extends Lambda implements Function1 {
    public final WriteANewPostActivity activity;

    public CreatePostMessageHandler(WriteANewPostActivity writeANewPostActivity) {
        super(1);
        this.activity = writeANewPostActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        WriteANewPostActivity writeANewPostActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(writeANewPostActivity);
        boolean isError = result instanceof ApiResult.Error;
        if (isError) {
            CommonUtilsKt.showMessage(writeANewPostActivity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            // The status comes from the response body, so a Success result can still carry a
            // non-200 status and take the else branch.
            if (((CreatePostResponse) ((ApiResult.Success) result).data).getStatus() == 200) {
                String message = ((CreatePostResponse) ((ApiResult.Success) result).data).getMessage();
                // On the 200 path the last showMessage flag is false, while the error and non-200
                // paths pass true.
                CommonUtilsKt.showMessage(writeANewPostActivity, message, true, false);
                // The delay is 200 milliseconds, and the main looper's handler runs the runnable
                // on the main thread whatever thread invoke ran on.
                new Handler(Looper.getMainLooper()).postDelayed(new ScreenActionRunnable(writeANewPostActivity, 9), 200L);
            } else {
                String message = ((CreatePostResponse) ((ApiResult.Success) result).data).getMessage();
                CommonUtilsKt.showMessage(writeANewPostActivity, message, true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
