/*
 * A one-argument Kotlin function object that handles a create-post API result for
 * WriteANewPostActivity. It closes the loading dialog and shows the error text on ApiResult.Error.
 * A Success with body status 200 shows the server message, returns IsRefresh=1 with RESULT_OK and
 * finishes the activity. Any other status opens a confirmation dialog and leaves the activity
 * open.
 */
package app.discussion.post;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.ixrevio.ui.discussionForum.models.CreatePostResponse;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import kotlin.jvm.functions.Function1;

public final class CreatePostResultHandler extends Lambda implements Function1 {
    public final WriteANewPostActivity activity;

    public CreatePostResultHandler(WriteANewPostActivity writeANewPostActivity) {
        super(1);
        this.activity = writeANewPostActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        WriteANewPostActivity writeANewPostActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(writeANewPostActivity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(writeANewPostActivity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            if (((CreatePostResponse) ((ApiResult.Success) result).data).getStatus() == 200) {
                String message = ((CreatePostResponse) ((ApiResult.Success) result).data).getMessage();
                CommonUtilsKt.showMessage(writeANewPostActivity, message, true, true);
                Intent intent = new Intent();
                Intent putExtra = intent.putExtra("IsRefresh", 1);
                // -1 is Activity.RESULT_OK; the IsRefresh extra reaches only an activity that
                // started this one for a result.
                writeANewPostActivity.setResult(-1, putExtra);
                writeANewPostActivity.finish();
            } else {
                // The title and message are empty strings, the four middle arguments are null, and
                // the last value is passed through unchanged.
                CommonUtilsKt.showConfirmDialog(this.activity, "", "", null, null, null, null, 124);
            }
        }
        return Unit.INSTANCE;
    }
}
